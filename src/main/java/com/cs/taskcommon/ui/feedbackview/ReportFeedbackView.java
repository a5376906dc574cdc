package com.cs.taskcommon.ui.feedbackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.util.DateUtils;

import com.cs.common.listener.ResultListener;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.taskcommon.entity.FeedBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The review records of a task's report, one line each (time, reviewer, verdict, reason), read
 * from the record-list url. Hidden while the task has no record.
 */
public class ReportFeedbackView extends LinearLayout implements ResultListener {

    public ReportFeedbackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setVisibility(GONE);
    }

    /**
     * Loads the records of the task from the url (task_id) and shows them.
     */
    public void bind(String url, long taskId) {
        HttpRequest request = new HttpRequest(getContext());
        request.setLoadingOptions(new BaseLoadingHandler.LoadingOptions().setEnabled(false));
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        request.execute(params, new RawGetTask(getContext(), url));
        request.setListener(this);
    }

    public void loadRecords(String url, long taskId) {
        bind(url, taskId);
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        removeAllViews();
        try {
            JSONArray records = new JSONArray(String.valueOf(result.get("result")));
            for (int i = 0; i < records.length(); i++) {
                JSONObject record = records.getJSONObject(i);
                TextView line = new TextView(getContext());
                line.setText(DateUtils.formatDateTime(record.optLong("created_at") * 1000) + " "
                        + record.optString("exec_user_name") + " "
                        + statusText(record.optInt("examine_status")) + " "
                        + record.optString("describe"));
                addView(line);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setVisibility(getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(Map<String, Object> result) {
    }

    private static String statusText(int status) {
        switch (status) {
            case FeedBack.ORGAN_REJECT:
                return "服务机构审核驳回";
            case FeedBack.ORGAN_ADOPT:
                return "服务机构审核通过";
            case FeedBack.PLATFORM_REJECT:
                return "平台审核驳回";
            case FeedBack.PLATFORM_ADOPT:
                return "平台审核通过";
            default:
                return "";
        }
    }
}
