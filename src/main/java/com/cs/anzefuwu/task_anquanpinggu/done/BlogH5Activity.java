/*
 * Opens one web report page of a task. start packs the task id, title, relative page path and an
 * optional key/value pair into the intent. initPage unpacks them into fields before the base web
 * activity builds its request. The page URL is the path under the enterprise service domain, and
 * the request carries task_id plus the optional pair, with the token taken from TokenProvider.
 */
package com.cs.anzefuwu.task_anquanpinggu.done;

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
    private String url;
    private String title;
    private String key;
    private String value;
    /**
     * Key and value are put only when non-null; getRequestParams then sends the pair only if both
     * arrived.
     */
    public static void start(Activity activity, long taskId, String path, String title, String key, String value) {
        Intent intent = new Intent(activity, BlogH5Activity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("title", title);
        intent.putExtra("url", path);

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

        // A missing taskId extra becomes 0, which is then sent as task_id.
        taskId = getIntent().getLongExtra("taskId", 0);
        key = getIntent().getStringExtra("key");
        url = getIntent().getStringExtra("url");
        value = getIntent().getStringExtra("value");
        title = getIntent().getStringExtra("title");
        // Fields must be read before super.initPage, which is expected to call getPageUrl,
        // getRequestParams and getPageTitle.
        super.initPage(refresh);
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        Map<String, Object> param = new HashMap<>();
        if (key != null && value != null) {
            param.put(key, value);
        }
        // Put after the optional pair, so a key named task_id is always overwritten by the real
        // task id.
        param.put("task_id", taskId);
        return param;
    }

    @Override
    protected String getPageTitle() {
        return title;
    }

    @Override
    protected String getToken() {
        TokenProvider provider = ServiceManager.get(TokenProvider.class);
        return provider.getToken();
    }

    @Override
    protected String getPageUrl() {
        // The path is relative, for example /details.problem, and is joined to the enterprise
        // service domain.
        return ApiDomain.entServiceUrl(url);
    }
}
