/*
 * Shows a finished report's service remark as plain text. The task id from the intent is sent to
 * /report/get_service_remark, and the reply is parsed into JgServiceRemark. When there is no
 * remark the screen shows 暂无.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.remark;

import app.api.domain.ApiDomain;
import app.organ.nav.DrawableResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;
import app.request.HttpRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * The finished report's service remark.
 */
public class JgRemarkDetailActivity extends BaseToolbarActivity {

    public static void start(Activity activity, long taskId, String type) {
        Intent intent = new Intent(activity, JgRemarkDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResIds.jg_text_detail_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResIds.ic_arrow_back_white_24dp);
        options.setTitle("服务备注");
        setToolbar(options);
        // A local variable, captured by the listener below.
        TextView contentView = findViewById(ViewIds.text_content);
        Map<String, Object> params = new HashMap<>();
        // A missing taskId extra sends 0.
        params.put("task_id", getIntent().getLongExtra("taskId", 0));
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new RawGetTask(this, ApiDomain.resolveDomain("/report/get_service_remark")));
        request.execute(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                // Gson returns null when the result JSON is the literal null.
                JgServiceRemark remark = new Gson().fromJson(result.get("result").toString(), JgServiceRemark.class);
                // Shows 暂无 both when the reply parses to null and when it has no service_remark.
                contentView.setText(remark == null || remark.getRemark() == null ? "暂无" : remark.getRemark());
            }
        });
    }
}
