/*
 * Stand-in for the iFlytek speech SDK (not served by Maven Central), written from the app's
 * callers: an error code with its description.
 */
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;
    private final String description;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
        this.description = description;
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? description + ".(错误码:" + errorCode + ")" : description;
    }
}
