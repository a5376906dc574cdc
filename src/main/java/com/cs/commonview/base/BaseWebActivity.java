package com.cs.commonview.base;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cs.thirdparty.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Shows a web page in the app: getPageUrl() with getRequestParams() and getToken() (as "token")
 * added as query parameters, under a toolbar titled getPageTitle().
 */
public abstract class BaseWebActivity extends BaseToolbarActivity {

    protected WebView webView;

    protected abstract String getPageUrl();

    /** Query parameters of the page; null for none. */
    protected Map<String, Object> getRequestParams() {
        return null;
    }

    /** Sent as the "token" parameter unless null. */
    protected String getToken() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commonview_web_activity);
        webView = findViewById(R.id.commonview_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        initPage(false);
    }

    /**
     * Sets the toolbar and loads the page; with refresh the page already shown is reloaded.
     */
    protected void initPage(boolean refresh) {
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        options.setTitle(getPageTitle());
        setToolbarConfig(options);
        if (refresh && webView.getUrl() != null) {
            webView.reload();
        } else {
            webView.loadUrl(buildUrl());
        }
    }

    private String buildUrl() {
        StringBuilder url = new StringBuilder(getPageUrl());
        char separator = url.indexOf("?") < 0 ? '?' : '&';
        Map<String, Object> params = getRequestParams();
        if (params != null) {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                url.append(separator).append(encode(param.getKey())).append('=')
                        .append(encode(String.valueOf(param.getValue())));
                separator = '&';
            }
        }
        String token = getToken();
        if (token != null) {
            url.append(separator).append("token=").append(encode(token));
        }
        return url.toString();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
