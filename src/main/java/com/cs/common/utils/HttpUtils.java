package com.cs.common.utils;

import app.util.FileSaver;

import java.util.Map;

/**
 * Form POST of the older tasks, sent by app.util.FileSaver.
 */
public class HttpUtils {

    public static String postString(String url, Map<String, Object> params) {
        return FileSaver.post(url, params);
    }
}
