/*
 * Writes a reply under a hidden danger. The caller's start call supplies the danger id, the
 * toolbar title and icon, and the create URL. Tapping save checks that the reply is not empty,
 * then posts the danger id and content to that URL. On success the screen returns RESULT_OK to the
 * caller and closes.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.feedback;

import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;
import app.organ.nav.WidgetIdResIds;
import app.request.HttpRequest;
import app.util.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawPostTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Writes a reply under a hidden danger and posts it to the given create URL.
 */
public class FeedbackActivity extends BaseToolbarActivity {

    private EditText contentView;

    public static void start(Activity activity, long id, String title, String uploadUrl, String createUrl, int icon) {
        Intent intent = new Intent(activity, FeedbackActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("createUrl", createUrl);
        intent.putExtra("icon", icon);
        // Request code 123 lets the caller's onActivityResult recognize this screen.
        activity.startActivityForResult(intent, 123);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResIds.jg_remark_edit_activity);
        ToolbarOptions options = new ToolbarOptions();
        // Icon 0 when the extra is missing.
        options.setNavigationIcon(getIntent().getIntExtra("icon", 0));
        options.setTitle(getIntent().getStringExtra("title"));
        setToolbar(options);
        contentView = findViewById(ViewIds.remark);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(WidgetIdResIds.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.save) {
            // Only empty text is refused. Whitespace alone is sent.
            if (TextUtils.isEmpty(contentView.getText())) {
                ToastUtils.show(this, "请输入回复内容");
                // true marks the tap as handled even when nothing is sent.
                return true;
            }
            Map<String, Object> params = new HashMap<>();
            // A missing id extra sends 0.
            params.put("hidden_danger_id", getIntent().getLongExtra("id", 0));
            params.put("content", contentView.getText().toString());
            HttpRequest request = new HttpRequest(this);
            // The post goes to whichever create URL the caller passed, so one screen can serve
            // different endpoints.
            request.setParams(params, new RawPostTask(this, getIntent().getStringExtra("createUrl")));
            request.execute(new ResultListener() {
                @Override
                public void onSuccess(Map<String, Object> result) {
                    // RESULT_OK tells the caller the reply was saved.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            });
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
