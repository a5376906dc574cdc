package com.cs.upgradeapp;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Checks that the new installation package can be fetched.
 */
class ApkValidator {

    /**
     * Asks for the headers of the package with a HEAD request.
     *
     * @return the size in bytes that the server reports, or 0 when the package is not available
     * or its size is unknown
     */
    static int validate(String url) {
        if (url == null) {
            return 0;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return 0;
            }
            long length = connection.getContentLengthLong();
            return length > 0 && length <= Integer.MAX_VALUE ? (int) length : 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
