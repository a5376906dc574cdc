/*
 * Stand-in for the iFlytek speech SDK (not served by Maven Central), written from the app's
 * callers: results and errors of a session run by RecognizerDialog.
 */
package com.iflytek.cloud.ui;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

public interface RecognizerDialogListener {
    void onResult(RecognizerResult result, boolean isLast);

    void onError(SpeechError error);
}
