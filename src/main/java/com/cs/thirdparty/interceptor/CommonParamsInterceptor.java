package com.cs.thirdparty.interceptor;

import android.content.ContextWrapper;

import app.util.AppUtils;

import com.cs.thirdparty.app.App;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * This adds fixed client fields to POST form bodies and GET query strings. Other methods and
 * non-form POST bodies pass through unchanged.
 */
public class CommonParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = null;
        Request builder = null;
        ContextWrapper context = App.getInstance();
        request = chain.request().newBuilder();
        // The method comparison is case-sensitive and uses exact "POST".
        if (chain.request().method().equals("POST")) {

            if (chain.request().body() instanceof FormBody) {
                FormBody oldFormBody = (FormBody) chain.request().body();
                FormBody.Builder newFormBody = new FormBody.Builder();
                int oldsize = oldFormBody.size();
                // The original fields are copied first, so the common fields are added after them.
                // A field with the same name is added again rather than replaced.
                for (int i = 0; i < oldsize; i++) {
                    newFormBody.add(oldFormBody.name(i), oldFormBody.value(i));
                }
                newFormBody.add("from", "android");
                newFormBody.add("packagename", context.getPackageName());
                newFormBody.add("versioncode", "" + AppUtils.getVersionCode(context));
                newFormBody.add("api_path", "1");
                newFormBody.add("app_type", "5");
                request.method(chain.request().method(), newFormBody.build());
            }
            // For a POST without a FormBody, the rebuilt request is the same as the original.
            builder = request.build();
        }
        if (chain.request().method().equals("GET")) {
            HttpUrl originalUrl = chain.request().url();
            HttpUrl.Builder builder1 = originalUrl.newBuilder();
            // The same five fields are added as query parameters. Existing ones with the same name
            // are kept alongside them.
            builder1.addQueryParameter("from", "android");
            builder1.addQueryParameter("packagename", context.getPackageName());
            builder1.addQueryParameter("versioncode", "" + AppUtils.getVersionCode(context));
            builder1.addQueryParameter("api_path", "1");
            builder1.addQueryParameter("app_type", "5");
            HttpUrl modifiedUrl = builder1.build();
            Request.Builder builder2 = chain.request().newBuilder();
            builder2.url(modifiedUrl);
            builder = builder2.build();
        }
        // This covers every method other than GET and POST.
        if (builder == null) {
            builder = chain.request();
        }

        return chain.proceed(builder);
    }
}
