/*
 * Stand-in for the iFlytek speech SDK (not served by Maven Central), written from the app's
 * callers: told once the recognizer engine is ready (ErrorCode.SUCCESS) or failed.
 */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
