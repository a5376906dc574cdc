/*
 * Compound view that shows review feedback on a service report. It inflates its layout and exposes
 * the audit row, feedback block and description text to ReportFeedbackCallback in the same
 * package. It also starts the request that fetches the feedback. describeStatus turns a numeric
 * review status into the label the callback shows as the audit title.
 */
package com.cs.anzefuwu.task_details.view;

import app.ids.LayoutRes2;
import app.ids.ViewIds;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cs.anzefuwu.common.ui.feedback.FeedbackLoader;
import com.cs.jeeancommon.ui.widget.form.ChooseView;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 平台及服务机构对服务报告的审核反馈
 */

public class ServiceReportFeedbackView extends LinearLayout {
    /**
     * 服务报告审核反馈相关:
     */
    ChooseView auditView;
    /**
     * Package-visible so ReportFeedbackCallback can fill it directly; set once in initViews, like
     * auditView and describeView.
     */
    LinearLayout feedbackLayout;
    TextView describeView;
    private View rootView;

    public ServiceReportFeedbackView(Context context) {
        this(context, null, 0);
    }

    public ServiceReportFeedbackView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceReportFeedbackView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        rootView = inflate(context, LayoutRes2.service_report_feedback_layout, this);

        feedbackLayout = rootView.findViewById(ViewIds.linearLayout);
        auditView = rootView.findViewById(ViewIds.audit);
        describeView = rootView.findViewById(ViewIds.describe);
    }

    /**
     * Sends task_id with a non-retryable loading option and parses the response with
     * FeedbackLoader. The task id is passed to the callback, which stores it as its reportId.
     */
    public void loadFeedback(long taskId) {
        HttpRequest request = new HttpRequest(getContext());
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        loadingOptions.setRetryable(false);
        request.setLoadingOptions(loadingOptions);

        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);

        final FeedbackLoader loader = new FeedbackLoader(getContext());
        request.send(params, loader);

        request.setListener(new ReportFeedbackCallback(this, taskId));
    }

    /**
     * Statuses 1 and 2 are platform approval and rejection, and 3 and 4 are service-organization
     * approval and rejection. Any other value, such as 0, yields an empty title.
     */
    public String describeStatus(int status) {
        switch (status) {
            case 1:
                return "平台审核通过";
            case 2:
                return "平台审核驳回";
            case 3:
                return "服务机构审核通过";
            case 4:
                return "服务机构审核驳回";
        }
        return "";
    }
}
