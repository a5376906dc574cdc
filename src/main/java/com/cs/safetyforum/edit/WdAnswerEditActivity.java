package com.cs.safetyforum.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import app.api.domain.ApiDomain;
import app.lib.forum.DrawableResources;
import app.lib.forum.LayoutResources;
import app.request.HttpRequest;
import app.resource.ids.IdResources;
import app.resource.ids.ViewIds;
import app.util.StringUtils;
import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.safetyforum.details.WdAnswerList;
import com.cs.safetyforum.details.WdQuestionDetails;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen to write an answer to a question, or to edit an existing one. It is opened for request
 * code 112, on which the question detail screen reloads its answers.
 */
public class WdAnswerEditActivity extends BaseToolbarActivity implements ResultListener {

    public static final int REQUEST_CODE = 112;

    private WdQuestionDetails details;
    private WdAnswerList answer;
    private EditText contentView;

    /**
     * Writes a new answer to the question.
     */
    public static void start(Activity activity, WdQuestionDetails details, int type) {
        launch(activity, details, null, type);
    }

    /**
     * Edits the given answer of the question; a null answer writes a new one.
     */
    public static void launch(Activity activity, WdQuestionDetails details, WdAnswerList answer, int type) {
        Intent intent = new Intent(activity, WdAnswerEditActivity.class);
        intent.putExtra("details", details);
        intent.putExtra("answer", answer);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.wd_answer_edit_activity);
        details = getIntent().getParcelableExtra("details");
        answer = getIntent().getParcelableExtra("answer");

        ToolbarOptions options = new ToolbarOptions();
        options.setTitle(answer == null ? "我来回答" : "编辑回答");
        options.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);
        setToolbarOptions(options);

        ((TextView) findViewById(ViewIds.title)).setText(details.getTitle());
        contentView = findViewById(ViewIds.content);
        if (answer != null) {
            contentView.setText(answer.getContent());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(IdResources.submit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.submit) {
            submit();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts the new answer to the question, or the new text of the edited answer.
     */
    void submit() {
        String content = contentView.getText().toString().trim();
        if (!StringUtils.hasText(content)) {
            ToastUtils.show("请输入回答内容");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        String path;
        if (answer == null) {
            params.put("question_id", details.getId());
            path = "/answer/create";
        } else {
            params.put("id", answer.getId());
            path = "/answer/update";
        }
        HttpRequest request = new HttpRequest(this);
        request.execute(params, new RawPostTask(this, ApiDomain.resolveDomain(path)));
        request.execute(this);
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        ToastUtils.show("提交成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFailure(Map<String, Object> result) {
        ToastUtils.show(String.valueOf(result.get("msg")));
    }
}
