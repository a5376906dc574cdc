/*
 * Results tab of the completed-task screen. initViews binds the views, hides the content layout,
 * reads taskId from the arguments and starts two independent requests. The result-details request
 * is handled by ResultDataListener, and the feedback list by FeedbackDataListener.
 * ResultDataListener stores the parsed TaskResult in result before it calls fillResult, which
 * reveals the content and fills each section with data or a placeholder. Tapping the audit row
 * opens the full feedback screen for the same task.
 */
package com.cs.anzefuwu.task_ruchangpeixun.done;

import app.util.StringUtils;
import app.api.domain.ApiDomain;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.ids.LayoutRes2;
import app.ids.ViewIds;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.anzefuwu.common.ui.feedback.FeedbackInfoActivity;
import com.cs.anzefuwu.common.ui.feedback.FeedbackLoader;
import com.cs.anzefuwu.task_jizhongpeixun.detail.TaskResult;
import com.cs.commonview.base.BaseFragment;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.ui.jeeanTask.details.detailCourseware.DetailCoursewareView;
import com.cs.jeeancommon.ui.jeeanTask.details.detailLiveRecord.DetailLiveRecordView;
import com.cs.jeeancommon.ui.jeeanTask.details.detailLiveVideo.DetailLiveVideoView;
import com.cs.jeeancommon.ui.jeeanTask.details.detailPersonnel.DetailPersonnelView;
import com.cs.jeeancommon.ui.jeeanTask.details.detailPersonnel.Participants;
import com.cs.jeeancommon.ui.jeeanTask.details.detailPhoto.DetailPhotoView;
import com.cs.jeeancommon.ui.jeeanTask.details.detailRemark.DetailRemarkView;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.taskcommon.entity.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务结果
 */
public class RcpxBlogResultFragment extends BaseFragment {

    private TextView tipsView;
    private DetailLiveRecordView recordView;
    private DetailCoursewareView coursewareView;
    private DetailPhotoView photoView;
    private DetailLiveVideoView videoView;
    private DetailPersonnelView personnelView;
    private DetailRemarkView remarkView;
    private LinearLayout contentLayout;

    /**
     * Read from the arguments in initViews. Both requests and the audit click use it.
     */
    private long taskId;
    /**
     * feedbackView, auditLayout and describeView are package-visible so FeedbackDataListener can
     * write to them.
     */
    ChooseView feedbackView;
    LinearLayout auditLayout;
    TextView describeView;


    /**
     * Written by ResultDataListener before fillResult runs. isDone reads this field, not the
     * parameter passed to fillResult.
     */
    TaskResult result;
    /**
     * The result endpoint takes the id as service_task_id, while the feedback request sends it as
     * task_id.
     */
    private void loadResult() {
        RawGetTask task = new RawGetTask(this.getContext(), ApiDomain.insuranceUrl("/service_task/result_details"));

        Map<String, Object> params = new HashMap<>();
        params.put("service_task_id", this.taskId);

        HttpRequest request = new HttpRequest(this.getActivity());
        request.setRequest(params, task);
        request.setListener(new ResultDataListener(this));
    }

    /**
     * Returns false while no result is stored. Otherwise it returns true when the status is in
     * Tasks.SERVICE_TASK_DONE.
     */
    private boolean isDone() {
        if (this.result == null) {
            return false;
        }

        return Tasks.SERVICE_TASK_DONE.contains(this.result.getStatus());
    }

    private void loadFeedback() {
        HttpRequest httpRequest = new HttpRequest(this.getActivity());
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        // The feedback load is configured not to offer a retry.
        loadingOptions.setRetryable(false);
        httpRequest.setLoadingOptions(loadingOptions);

        Map<String, Object> params = new HashMap<>();
        params.put("task_id", this.taskId);
        httpRequest.setRequest(params, new FeedbackLoader(this.getContext()));
        httpRequest.setListener(new FeedbackDataListener(this));
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes2.ruchangpeixun_task_result_fragment;
    }

    @Override
    protected void initViews() {

        // Views are looked up in this fragment's own view; the detail tab uses the same ids.
        this.tipsView = this.rootView.findViewById(ViewIds.tips);
        this.feedbackView = this.rootView.findViewById(ViewIds.feedback);
        this.recordView = this.rootView.findViewById(ViewIds.record_view);
        this.coursewareView = this.rootView.findViewById(ViewIds.courseware);
        this.photoView = this.rootView.findViewById(ViewIds.photos);
        this.videoView = this.rootView.findViewById(ViewIds.videos);
        this.personnelView = this.rootView.findViewById(ViewIds.peoples);
        this.remarkView = this.rootView.findViewById(ViewIds.remarks);
        this.contentLayout = this.rootView.findViewById(ViewIds.parent_layout);
        this.auditLayout = this.rootView.findViewById(ViewIds.layout_audit);
        this.describeView = this.rootView.findViewById(ViewIds.describe);

        // Stays hidden until fillResult has data to show.
        this.contentLayout.setVisibility(View.GONE);
        this.auditLayout.setOnClickListener(this.auditClickListener);
        // taskId must be set here, before the two loads below put it into their params.
        this.taskId = this.getArguments().getLong("taskId");
        this.loadResult();
        this.loadFeedback();
    }

    private View.OnClickListener auditClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads taskId at click time, after initViews has set it.
            FeedbackInfoActivity.start(RcpxBlogResultFragment.this.getActivity(), taskId);
        }
    };

    /**
     * Maps audit codes to labels. Codes 1 and 2 are platform approval and rejection, and codes 3
     * and 4 are service-organization approval and rejection. Any other code, such as 0, returns
     * the empty string.
     */
    String auditStatusText(int status) {
        String statusText = "";
        switch (status) {
            case 1 : {
                statusText = "平台审核通过";
                break;
            }
            case 2 : {
                statusText = "平台审核驳回";
                break;
            }
            case 3 : {
                statusText = "服务机构审核通过";
                break;
            }
            case 4 : {
                statusText = "服务机构审核驳回";
                break;
            }
        }

        return statusText;
    }

    static RcpxBlogResultFragment newInstance(long taskId) {
        RcpxBlogResultFragment fragment = new RcpxBlogResultFragment();
        Bundle args = new Bundle();
        args.putLong("taskId", taskId);
        fragment.setArguments(args);
        return fragment;
    }

    void fillResult(TaskResult result) {
        // isDone uses the stored field, so result must be assigned before this call, as
        // ResultDataListener does.
        boolean done = this.isDone();
        // Does nothing if the views were never bound.
        if (this.contentLayout != null) {
            this.contentLayout.setVisibility(View.VISIBLE);
            // The tips text shows only for tasks that are not yet done.
            this.tipsView.setVisibility(done ? View.GONE : View.VISIBLE);

            // Each section below shows the reply's value when present. Otherwise it adds a text
            // item asking for the upload to be done on the web side.
            if (StringUtils.isNotBlank(result.getActivityScene())) {
                this.recordView.setValue(result.getActivityScene());
            } else {
                this.recordView.addTextItem("未上传（请登录web填写现场记录）");
            }

            if (result.getAttachment() != null) {
                this.coursewareView.setValue(result.getAttachment());
            } else {
                this.coursewareView.addTextItem("未上传（请登录web端上传附件）");
            }

            if (result.getServiceTaskMediaImage() != null) {
                this.photoView.setValue(result.getServiceTaskMediaImage());
            } else {
                this.photoView.addTextItem("未上传（请登录web端上传照片）");
            }

            if (result.getServiceTaskMediaVideo() != null) {
                this.videoView.setValue(result.getServiceTaskMediaVideo());
            } else {
                this.videoView.addTextItem("未上传（请登录web端上传视频）");
            }

            if (result.getServiceTaskSign() != null) {
                this.personnelView.setValue(this.toParticipants(result.getServiceTaskSign()));
            } else {
                this.personnelView.addTextItem("未上传（请登录web端添加）");
            }

            // The remark section has no placeholder. A blank remark or a null attachment leaves
            // that part empty.
            TaskResult.ServiceRemark serviceRemark = result.getServiceRemark();
            if (serviceRemark != null) {
                String remark = serviceRemark.getRemark();
                if (StringUtils.isNotBlank(remark)) {
                    this.remarkView.setValue(remark);
                }

                if (serviceRemark.getAttachment() != null) {
                    this.remarkView.setImage(serviceRemark.getAttachment());
                }
            }
        }
    }

    /**
     * Copies the user name and profile from each sign record, in order, so two signs give two
     * Participants. A list that StringUtils.isNotEmpty reports as empty gives an empty result.
     */
    private List<Participants> toParticipants(List<TaskResult.ServiceTaskSign> signs) {
        List<Participants> participantsList = new ArrayList<>();
        int size = StringUtils.isNotEmpty(signs) ? signs.size() : 0;
        for (int i = 0; i < size; i++) {
            TaskResult.ServiceTaskSign serviceTaskSign = signs.get(i);
            Participants participants = new Participants();
            participants.setUserName(serviceTaskSign.getUserName());
            participants.setUserProfile(serviceTaskSign.getUserProfile());
            participantsList.add(participants);
        }
        return participantsList;
    }
}
