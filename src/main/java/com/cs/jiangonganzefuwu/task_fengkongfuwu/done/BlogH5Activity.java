/*
 * Opens a web page for one report section. start packs the task id, page path, title and an
 * optional key/value pair into the intent. initPage copies them into fields before the base
 * page setup runs, and the overrides give the base class the page URL, request parameters, title
 * and token.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.done;

import android.app.Activity;
import android.content.Intent;

import app.api.domain.ApiDomain;
import com.cs.basemodule.support.TokenProvider;
import com.cs.commonview.base.BaseWebActivity;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.HashMap;
import java.util.Map;

public class BlogH5Activity extends BaseWebActivity {

    private long taskId;
    private String pageUrl;
    private String formKey;
    private String formValue;
    private String pageTitle;

    public static void start(final Activity activity, long taskId, String url, String title, String key, String value) {
        Intent intent = new Intent(activity, BlogH5Activity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // Key and value are added only when non-null, so getStringExtra later returns null for
        // them and getRequestParams leaves the pair out.
        if (key != null) {
            intent.putExtra("key", key);
        }
        if (value != null) {
            intent.putExtra("value", value);
        }
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, 10000);
    }

    @Override
    protected void initPage(boolean refresh) {
        // Fields are filled before the base setup is called; a missing taskId extra reads as 0.
        taskId = getIntent().getLongExtra("taskId", 0);
        formKey = getIntent().getStringExtra("key");
        pageUrl = getIntent().getStringExtra("url");
        formValue = getIntent().getStringExtra("value");
        pageTitle = getIntent().getStringExtra("title");

        super.initPage(refresh);
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();

        // Example: key "type", value "1" and task 42 give {type=1, task_id=42}; task_id is put
        // last, so it wins if formKey is also "task_id".
        if (formKey != null && formValue != null) {
            params.put(formKey, formValue);
        }

        params.put("task_id", taskId);
        return params;
    }

    @Override
    protected String getPageTitle() {
        return pageTitle;
    }

    @Override
    protected String getToken() {
        return ServiceManager.get(TokenProvider.class).getToken();
    }

    @Override
    protected String getPageUrl() {
        return ApiDomain.entServiceUrl(pageUrl);
    }
}
