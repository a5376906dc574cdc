package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.cs.basemodule.support.TokenProvider;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * The app's HTTP client: every request goes through one shared OkHttpClient. Parameter maps are
 * sent as a query (GET), a form (POST; multipart when a value is a File) or a JSON object (the
 * JSON forms); null values are left out of queries and forms. Each call returns the response body
 * as text, whatever the status.
 * An I/O failure is thrown as UncheckedIOException.
 */
public class FileSaver {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private static volatile OkHttpClient client = new OkHttpClient();

    /**
     * Adds an interceptor to the shared client, for all requests made from then on.
     */
    public static synchronized void addInterceptor(Interceptor interceptor) {
        client = client.newBuilder().addInterceptor(interceptor).build();
    }

    public static String get(String url, Map<String, Object> params) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.addQueryParameter(entry.getKey(), entry.getValue().toString());
                }
            }
        }
        return call(new Request.Builder().url(builder.build()).build());
    }

    /**
     * POST as a form; as a multipart form when a value is a File, which is sent as a file part.
     */
    public static String post(String url, Map<String, Object> params) {
        FormBody.Builder form = new FormBody.Builder();
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        boolean hasFile = false;
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() instanceof File) {
                    File file = (File) entry.getValue();
                    multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(OCTET_STREAM, file));
                    hasFile = true;
                } else if (entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue().toString());
                    multipart.addFormDataPart(entry.getKey(), entry.getValue().toString());
                }
            }
        }
        RequestBody body = hasFile ? multipart.build() : form.build();
        return call(new Request.Builder().url(url).post(body).build());
    }

    /**
     * POST of the parameters as one JSON object.
     */
    public static String postJson(String url, Map<String, Object> params) {
        JSONObject body = new JSONObject(params == null ? new HashMap<String, Object>() : params);
        return call(new Request.Builder().url(url).post(RequestBody.create(JSON, body.toString())).build());
    }

    /**
     * As post, with the current token of the TokenProvider as "token".
     */
    public static String postWithToken(String url, Map<String, Object> params) {
        return post(url, withToken(params));
    }

    public static String postJsonWithToken(String url, Map<String, Object> params) {
        return postJson(url, withToken(params));
    }

    public static String request(String url, Map<String, Object> params) {
        return post(url, params);
    }

    public static String requestJson(String url, Map<String, Object> params) {
        return postJson(url, params);
    }

    public static String postParams(String url, Map<String, Object> params) {
        return post(url, params);
    }

    /**
     * Despite its name, a form POST like post: the submit tasks parse its answer.
     */
    public static String buildUrl(String url, Map<String, Object> params) {
        return post(url, params);
    }

    /**
     * Downloads the url into the external cache folder under the last segment of its path and
     * returns the file. While reading it sends the handler messages {@code what} with arg1 = bytes
     * read and arg2 = total bytes (-1 when unknown). Throws when the download fails, the server
     * answers with an error, or cancel is set; the partial file is then deleted.
     */
    public static File save(Context context, String url, Handler handler, int what, AtomicBoolean cancel) throws IOException {
        File file = new File(context.getExternalCacheDir(), url.substring(url.lastIndexOf('/') + 1));
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            int total = (int) body.contentLength();
            int read = 0;
            int reported = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    if (cancel != null && cancel.get()) {
                        throw new IOException("cancelled: " + url);
                    }
                    out.write(buffer, 0, count);
                    read += count;
                    // One message per percent when the size is known, else one per buffer.
                    int percent = total > 0 ? (int) (read * 100L / total) : read;
                    if (handler != null && percent != reported) {
                        reported = percent;
                        handler.sendMessage(Message.obtain(handler, what, read, total));
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            file.delete();
            throw e;
        }
        return file;
    }

    private static Map<String, Object> withToken(Map<String, Object> params) {
        Map<String, Object> all = params == null ? new HashMap<>() : new HashMap<>(params);
        all.put("token", ServiceManager.get(TokenProvider.class).getToken());
        return all;
    }

    private static String call(Request request) {
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            return body == null ? "" : body.string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
