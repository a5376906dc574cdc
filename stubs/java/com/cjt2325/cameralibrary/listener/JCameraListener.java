/*
 * Stand-in for the camera library's result callback (not served by Maven Central),
 * a small working replacement written from the app's callers.
 */
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
