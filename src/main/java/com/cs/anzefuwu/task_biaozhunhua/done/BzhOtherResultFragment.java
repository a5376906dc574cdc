/*
 * Shows the outcome of a completed task: company name, uploaded photos, service suggestion, remark
 * and an audit-feedback section. initView binds the views, reads the task id and starts two
 * independent requests. TaskResultCallback answers the first; it stores the parsed result and
 * calls showResult. AuditResultCallback answers the second and writes the audit views directly.
 * The two click listeners read the stored result, so taps made before it arrives do nothing.
 */
package com.cs.anzefuwu.task_biaozhunhua.done;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.anzefuwu.common.ui.feedback.FeedbackLoader;
import com.cs.anzefuwu.task_jizhongpeixun.detail.TaskResult;
import com.cs.basemodule.bean.Attachment;
import com.cs.commonview.base.BaseFragment;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.ui.jeeanTask.details.detailPhoto.DetailPhotoView;
import com.cs.jeeancommon.ui.jeeanTask.details.detailRemark.DetailRemarkView;
import com.cs.jeeancommon.ui.jeeanTask.details.detailSuggest.DetailSuggestView;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.taskcommon.entity.Tasks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.domain.ApiDomain;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.util.StringUtils;
import app.ids.LayoutRes2;
import app.ids.ViewIds;

/**
 * 各类标准化建设-完成
 */
public class BzhOtherResultFragment extends BaseFragment {

    /**
     * Views are bound from the fragment root.
     */
    private TextView tipsView;
    /**
     * Package-visible, like auditLayout, describeView and result, because the callbacks and click
     * listeners in this package read or write these fields.
     */
    ChooseView feedbackView;
    private DetailTitleView companyNameView;
    private DetailPhotoView photoView;
    private ChooseView attachView;
    private DetailSuggestView suggestView;
    private DetailRemarkView remarkView;
    private LinearLayout contentLayout;
    private long taskId;
    LinearLayout auditLayout;
    TextView describeView;
    /**
     * Null until the result request succeeds; the click listeners and isServiceTaskDone check for
     * that.
     */
    TaskResult result;

    private void loadResult() {
        // Hidden until showResult makes it visible again.
        contentLayout.setVisibility(View.GONE);
        RawGetTask task = new RawGetTask(getContext(),
                ApiDomain.insuranceUrl("/service_task/result_details"));
        Map<String, Object> params = new HashMap<>();
        params.put("service_task_id", taskId);
        HttpRequest httpRequest = new HttpRequest(getActivity());
        httpRequest.setTask(params, task);
        httpRequest.setListener(new TaskResultCallback(this));
    }

    /**
     * Returns false while no result is loaded. Otherwise it returns true only when the result's
     * status is in the Tasks set of done statuses.
     */
    private boolean isServiceTaskDone() {
        if (result == null) {
            return false;
        }
        return Tasks.SERVICE_TASK_DONE.contains(result.getStatus());
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes2.biaozhunhua_task_result_fragment;
    }

    @Override
    protected void initView() {
        tipsView = rootView.findViewById(ViewIds.tips);
        feedbackView = rootView.findViewById(ViewIds.feedback);
        companyNameView = rootView.findViewById(ViewIds.company_name);
        photoView = rootView.findViewById(ViewIds.photos);
        attachView = rootView.findViewById(ViewIds.blog_attach);
        suggestView = rootView.findViewById(ViewIds.suggest);
        remarkView = rootView.findViewById(ViewIds.remark);
        contentLayout = rootView.findViewById(ViewIds.parent_layout);

        // AuditResultCallback writes to these directly.
        auditLayout = rootView.findViewById(ViewIds.layout_audit);
        describeView = rootView.findViewById(ViewIds.describe);

        feedbackView.setOnClickListener(new FeedbackClickListener(this));
        attachView.setOnClickListener(new BlogAttachClickListener(this));
        // Must be read before both loads, since each puts the id into its request parameters.
        taskId = getArguments().getLong("taskId");
        loadResult();
        loadFeedback();
    }

    private void loadFeedback() {

        HttpRequest httpRequest = new HttpRequest(getActivity());
        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        // Retry is turned off for the feedback request only; the result request keeps whatever
        // loading options HttpRequest starts with.
        options.setRetryable(false);
        httpRequest.setLoadingOptions(options);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        FeedbackLoader mTask = new FeedbackLoader(getContext());
        httpRequest.setTask(params, mTask);
        httpRequest.setListener(new AuditResultCallback(this));
    }

    /**
     * Remark text and image are each set only when present; a missing remark leaves the view as
     * the layout declares it.
     */
    private void fillRemark(TaskResult result) {
        TaskResult.ServiceRemark remark = result.getServiceRemark();
        if (remark != null) {
            String text = remark.getRemark();
            if (StringUtils.isNotBlank(text)) {
                remarkView.setValue(text);
            }
            if (remark.getAttachment() != null) {
                remarkView.setImage(remark.getAttachment());
            }
        }
    }

    private void fillSuggest(TaskResult result) {
        String suggest = result.getActivityScene();
        if (StringUtils.isNotBlank(suggest)) {
            suggestView.setValue(suggest);
        } else {
            // With no suggestion text, a fixed hint item is added instead of a value.
            suggestView.addTextItem("未填写（请登录web端填写服务建议）");
        }
    }

    private void fillAttachments(TaskResult result) {
        List<Attachment> accessories = result.getServiceTaskMediaImage();
        // A null or empty list counts as size zero, which switches to a hint item instead of the
        // photo list.
        int size = StringUtils.isNotEmpty(accessories) ? accessories.size() : 0;
        if (size == 0) {
            photoView.addTextItem("未上传（请登录web端上传附件）");
        } else {
            photoView.setValue(accessories);
        }
    }

    /**
     * Reads the done state from the stored result field, not from the argument; TaskResultCallback
     * passes that same object, so both agree. The tips view is shown only for tasks that are not
     * yet done. If contentLayout was never bound, the filling is skipped.
     */
    void showResult(TaskResult model) {
        boolean done = isServiceTaskDone();
        if (contentLayout != null) {
            contentLayout.setVisibility(View.VISIBLE);
            tipsView.setVisibility(done ? View.GONE : View.VISIBLE);
            companyNameView.setValue(model.getCompanyName());
            fillAttachments(model);
            fillSuggest(model);
            fillRemark(model);
        }
    }

    /**
     * Maps an examine status code to a title. Codes 1 and 2 are the platform's approve and reject
     * texts, and 3 and 4 are the service organization's approve and reject texts. Code 0 and any
     * other value give an empty title; for example, status 4 yields the organization-reject text.
     */
    String getStatusText(int status) {
        switch (status) {
            case 0:
                return "";
            case 1:
                return "平台审核通过";
            case 2:
                return "平台审核驳回";
            case 3:
                return "服务机构审核通过";
            case 4:
                return "服务机构审核驳回";
            default:
                return "";
        }
    }

    /**
     * Stores the id under "taskId", the key that initView reads.
     */
    public static BzhOtherResultFragment newInstance(long taskId) {
        BzhOtherResultFragment fragment = new BzhOtherResultFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("taskId", taskId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
