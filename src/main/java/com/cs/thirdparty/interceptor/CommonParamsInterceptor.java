/*
 * OkHttp interceptor that adds the same five client fields (from, packagename, versioncode,
 * api_path, app_type) to outgoing requests. For a POST with a FormBody they are appended to the
 * form; for a GET they are appended to the query string. Any other request, including a POST whose
 * body is not a FormBody, is sent as it arrived. The package name and version code come from the
 * App singleton.
 */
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

public class CommonParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = null;
        Request newRequest = null;
        ContextWrapper context = App.getInstance();
        requestBuilder = chain.request().newBuilder();
        if (chain.request().method().equals("POST")) {

            if (chain.request().body() instanceof FormBody) {
                FormBody oldFormBody = (FormBody) chain.request().body();
                FormBody.Builder newFormBody = new FormBody.Builder();
                int oldsize = oldFormBody.size();
                // Existing fields are copied first and in order, so the common fields always come
                // after them; a field already present is added again, not replaced.
                for (int i = 0; i < oldsize; i++) {
                    newFormBody.add(oldFormBody.name(i), oldFormBody.value(i));
                }
                newFormBody.add("from", "android");
                newFormBody.add("packagename", context.getPackageName());
                newFormBody.add("versioncode", "" + AppUtils.getVersionCode(context));
                newFormBody.add("api_path", "1");
                newFormBody.add("app_type", "5");
                requestBuilder.method(chain.request().method(), newFormBody.build());
            }
            // For a POST with a non-form body this builds an unchanged copy of the original
            // request.
            newRequest = requestBuilder.build();
        }
        if (chain.request().method().equals("GET")) {
            HttpUrl originalUrl = chain.request().url();
            HttpUrl.Builder urlBuilder = originalUrl.newBuilder();
            // addQueryParameter appends, so a parameter already in the URL ends up twice.
            urlBuilder.addQueryParameter("from", "android");
            urlBuilder.addQueryParameter("packagename", context.getPackageName());
            urlBuilder.addQueryParameter("versioncode", "" + AppUtils.getVersionCode(context));
            urlBuilder.addQueryParameter("api_path", "1");
            urlBuilder.addQueryParameter("app_type", "5");
            HttpUrl modifiedUrl = urlBuilder.build();
            Request.Builder getRequestBuilder = chain.request().newBuilder();
            getRequestBuilder.url(modifiedUrl);
            newRequest = getRequestBuilder.build();
        }
        // Reached for methods other than POST and GET, such as PUT or DELETE, which pass through
        // untouched.
        if (newRequest == null) {
            newRequest = chain.request();
        }

        return chain.proceed(newRequest);
    }
}
