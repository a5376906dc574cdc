/*
 * Stand-in for the iFlytek speech SDK (not served by Maven Central), written from the app's
 * callers: one chunk of recognised text, as the JSON string the engine produces.
 */
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
