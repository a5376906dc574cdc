/*
 * Stand-in for the iFlytek speech SDK (not served by Maven Central), written from the app's
 * callers: the error codes that the app compares against.
 */
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
}
