/*
 * Network helpers built on one shared OkHttp client, configured once in the static block. httpGet
 * appends the parameter map as a query string and returns the response body as text. downloadFile
 * streams a URL into the external cache directory, reports percent progress through a Handler and
 * stops when the shared cancel flag is set. Both calls block the calling thread, and I/O failures
 * are printed and then rethrown.
 */
package com.cs.upgradeapp.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class  HttpUtils {

    public final static MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");

    private static final MediaType imageMediaType = MediaType.parse("image/*");

    private static OkHttpClient httpClient;

    static {
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder.connectTimeout(20L, TimeUnit.SECONDS);
        httpBuilder.readTimeout(20L, TimeUnit.SECONDS);
        httpBuilder.writeTimeout(30L, TimeUnit.SECONDS);
        httpClient = httpBuilder.build();
    }

    public static String httpGet(String url, Map<String, Object> params) throws IOException {
        if (null != params) {
            StringBuffer buf = new StringBuffer();
            Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                // Null values are skipped. Keys go in as they are, while values are URL-encoded in
                // UTF-8.
                if (entry.getValue() == null) {
                    continue;
                }
                buf.append("&").append(entry.getKey()).append("=")
                        .append(URLEncoder.encode(entry.getValue().toString(), "UTF-8"));
            }
            if (url.indexOf("?") != -1) {
                url = url + buf.toString();
            } else if (buf.length() > 0) {
                url = url + "?" + buf.substring(1);
            }
        }
        try {
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.header("Content-Type", "text/html; charset=UTF-8");
            builder.addHeader("User-Agent", "android");
            Request request = builder.build();
            // The body is returned whatever the HTTP status, so error pages reach the caller as
            // text.
            return httpClient.newCall(request).execute().body().string();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }


    public static String downloadFile(Context context, String url, Handler handler, int messageWhat, AtomicBoolean cancel) throws IOException {
        Log.isLoggable("HttpUtils", Log.DEBUG);

        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.build();
        Response response = httpClient.newCall(request).execute();
        // A non-2xx reply closes the response and fails before any file is created.
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("Unexpected response code " + response.code());
        }

        FileOutputStream fos = null;
        InputStream is = null;
        long cnt = 0;
        try {
            is = response.body().byteStream();
            cnt = response.body().contentLength();
            int acnt = 0;
            int max = (int) cnt, oldPercent = 0, percent;

            // The file is named after the text following the URL's last "/", and it overwrites any
            // earlier file with that name.
            String filename = url.substring(url.lastIndexOf("/") + 1);
            String path = context.getExternalCacheDir().getPath() + File.separator + filename;
            File file = new File(path);
            fos = new FileOutputStream(file);
            byte[] buf = new byte[512];
            int len = 0;
            while ((len = is.read(buf)) != -1) {
                // Cancellation is checked before each 512-byte write. When it is set, both streams
                // are closed and null is returned, leaving the partial file on disk.
                if (cancel != null && cancel.get()) {
                    try {
                        fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        is.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
                fos.write(buf,0,len);
                acnt += len;
                // An unknown (-1) or zero length gives no percentage; long math keeps large files right.
                percent = max > 0 ? (int) (acnt * 100L / max) : 0;

                // Example: 1000 bytes read as 512 then 488 sends two messages, at 51% and at 100%
                // where acnt equals cnt. arg1 carries the bytes so far and arg2 the total. With an
                // unknown length, percent stays 0 and acnt never equals -1, so no progress is
                // sent.
                if (handler != null && (percent - oldPercent >= 1 || acnt == cnt)) {
                    oldPercent = percent;
                    Message msg = new Message();
                    msg.arg1 = acnt;
                    msg.arg2 = max;
                    msg.what = messageWhat;
                    handler.sendMessage(msg);
                }
            }
            // Only a complete read returns the file path.
            return path;
        } catch(Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            try {
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
