/*
 * Stand-in for the camera library's recording state callback (not served by Maven Central),
 * a small working replacement written from the app's callers.
 */
package com.cjt2325.cameralibrary.listener;

public interface RecordStateListener {
    void recordStart();

    void recordEnd(long time);

    void recordCancel();
}
