package com.cs.taskcommon.ui.feedbackview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawPostTask;

import java.util.HashMap;
import java.util.Map;

import app.request.HttpRequest;
import app.resource2.LayoutRes2;
import app.resource2.ViewIds;
import app.util.ToastUtils;

/**
 * Writes one reply to a hidden danger's feedback thread and posts it to the create url it was
 * given; returns RESULT_OK (request code 123) once the server took it.
 */
public class FeedbackActivity extends BaseToolbarActivity implements View.OnClickListener {

    public static final int REQUEST_FEEDBACK = 123;

    private long dangerId;
    private String createUrl;
    private EditText contentEdit;

    public static void start(Activity activity, long dangerId, String title, String uploadUrl,
                             String createUrl, int navigationIcon) {
        Intent intent = new Intent(activity, FeedbackActivity.class);
        intent.putExtra("id", dangerId);
        intent.putExtra("title", title);
        intent.putExtra("upload_url", uploadUrl);
        intent.putExtra("create_url", createUrl);
        intent.putExtra("icon", navigationIcon);
        activity.startActivityForResult(intent, REQUEST_FEEDBACK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.feedback_reply_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setTitle2(getIntent().getStringExtra("title"));
        options.setNavigationIcon(getIntent().getIntExtra("icon", 0));
        setToolbar(options);
        dangerId = getIntent().getLongExtra("id", 0);
        createUrl = getIntent().getStringExtra("create_url");
        contentEdit = findViewById(ViewIds.content);
        findViewById(ViewIds.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this, "请输入回复内容");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("hidden_danger_id", dangerId);
        params.put("content", content);
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new RawPostTask(this, createUrl));
        request.execute(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(Map<String, Object> result) {
                ToastUtils.show(FeedbackActivity.this, String.valueOf(result.get("msg")));
            }
        });
    }
}
