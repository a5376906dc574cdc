/*
 * Shows the submitted result of one service task: the live record text, courseware, photos,
 * videos, signed participants and remarks, plus feedback and company-relation data. initViews
 * binds the views, hides parentLayout, reads the task id and starts three independent requests,
 * for the result, the company relation and the feedback state. TaskResultListener stores the
 * parsed TaskResult in taskResult and calls bindResult, which reveals the layout and fills each
 * section or shows a not-uploaded line. Several members are package-visible so the listener
 * classes in this package can use them.
 */
package com.cs.anzefuwu.task_jizhongpeixun.done;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.StringUtils;
import app.ids.LayoutRes2;
import app.ids.ViewIds;
import app.api.domain.ApiDomain;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;

import com.cs.anzefuwu.common.ui.feedback.FeedbackLoader;
import com.cs.anzefuwu.task_jizhongpeixun.detail.TaskResult;
import com.cs.commonview.base.BaseFragment;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.ui.jeeanTask.details.detailCompany.DetailCompanyView;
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

public class JzpxTaskResultFragment extends BaseFragment {

    private TextView tipsView;

    private DetailLiveRecordView liveRecordView;
    private DetailCoursewareView coursewareView;
    private DetailPhotoView photoView;
    private DetailLiveVideoView videoView;
    private DetailPersonnelView personnelView;
    private DetailRemarkView remarkView;

    private LinearLayout parentLayout;

    DetailCompanyView companyView;
    ChooseView feedbackView;

    LinearLayout auditLayout;
    TextView describeView;

    /**
     * Null until TaskResultListener stores the parsed response; FeedbackClickListener and
     * isTaskDone both treat null as not loaded yet.
     */
    TaskResult taskResult;

    /**
     * loadResult and setupFeedback send this value, while loadCompanyRelation reads its own copy
     * from the arguments.
     */
    private long taskId;

    public static JzpxTaskResultFragment newInstance(long taskId){
        JzpxTaskResultFragment fragment = new JzpxTaskResultFragment();
        Bundle args = new Bundle();
        args.putLong("taskId", taskId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes2.jzpx_result_fragment;
    }

    @Override
    protected void initViews() {
        tipsView = rootView.findViewById(ViewIds.tips);

        feedbackView = rootView.findViewById(ViewIds.feedback);

        liveRecordView = rootView.findViewById(ViewIds.record_view);
        coursewareView = rootView.findViewById(ViewIds.courseware);
        photoView = rootView.findViewById(ViewIds.photos);
        videoView = rootView.findViewById(ViewIds.videos);
        companyView = rootView.findViewById(ViewIds.companys);
        personnelView = rootView.findViewById(ViewIds.peoples);
        remarkView = rootView.findViewById(ViewIds.remarks);

        parentLayout = rootView.findViewById(ViewIds.parent_layout);

        // Stays hidden until bindResult makes it visible, so a failed result load leaves the whole
        // section hidden.
        parentLayout.setVisibility(View.GONE);
        remarkView.setOnClickListener(remarkClickListener);

        // The audit views are in this fragment's own view, like the others.
        auditLayout = rootView.findViewById(ViewIds.layout_audit);
        describeView = rootView.findViewById(ViewIds.describe);

        // The id must be read before the three load calls below, since loadResult and
        // setupFeedback use this field.
        Bundle bundle = getArguments();
        taskId = bundle.getLong("taskId");
        loadResult();
        loadCompanyRelation();
        setupFeedback();

        // Both listener fields are initialised when the fragment is constructed, so they already
        // exist here; each is given this fragment and reads its state when clicked.
        auditLayout.setOnClickListener(auditClickListener);
    }

    /**
     * Opens feedback info for the loaded result's service task id, and does nothing before a
     * result exists.
     */
    private View.OnClickListener auditClickListener = new FeedbackClickListener(this);
    private View.OnClickListener remarkClickListener = new RemarkClickListener(this);

    /*
     任务结果
     * */
    private void loadResult() {
        String path = ApiDomain.insuranceUrl("/service_task/result_details");
        RawGetTask getTask = new RawGetTask(getContext(), path);
        Map params = new HashMap();
        // The result endpoint takes the id as service_task_id, while the other two requests send
        // it as task_id and service_id.
        params.put("service_task_id", taskId);
        HttpRequest httpRequest = new HttpRequest(getActivity());
        httpRequest.execute(params, getTask);
        httpRequest.setListener(new TaskResultListener(this));
    }

    /**
     * Fills each section from the result. A missing value, meaning a null list or an empty
     * activity scene, adds a placeholder line that tells the user to supply it through the web
     * side instead.
     */
    void bindResult(TaskResult taskResult) {
        // Computed from the field, which TaskResultListener sets before calling this method. A
        // status in Tasks.SERVICE_TASK_DONE hides the tips view; any other status shows it.
        boolean isDone = isTaskDone();
        // Skips all binding while parentLayout is null, i.e. before initViews has found the views.
        if (parentLayout != null) {
            parentLayout.setVisibility(View.VISIBLE);

            tipsView.setVisibility(isDone ? View.GONE : View.VISIBLE);

            if (StringUtils.isNotEmpty(taskResult.getActivityScene())) {
                liveRecordView.setValue(taskResult.getActivityScene());
            } else {
                liveRecordView.addTextItem("未上传（请登录web填写现场记录）");
            }
            // A non-null but empty list still goes to setValue, so only a missing key produces the
            // placeholder.
            if (taskResult.getAttachment() != null) {
                coursewareView.setValue(taskResult.getAttachment());
            } else {
                coursewareView.addTextItem("未上传（请登录web端上传附件）");
            }
            if (taskResult.getServiceTaskMediaImage() != null) {
                photoView.setValue(taskResult.getServiceTaskMediaImage());
            } else {
                photoView.addTextItem("未上传（请登录web端上传照片）");
            }
            if (taskResult.getServiceTaskMediaVideo() != null) {
                videoView.setValue(taskResult.getServiceTaskMediaVideo());
            } else {
                videoView.addTextItem("未上传（请登录web端上传视频）");
            }
            if (taskResult.getServiceTaskSign() != null) {
                personnelView.setValue(convertSigns(taskResult.getServiceTaskSign()));
            } else {
                personnelView.addTextItem("未上传（请登录web端添加）");
            }


            // Unlike the list sections, a missing remark adds no placeholder; the text and the
            // images are each set only when present.
            TaskResult.ServiceRemark remarkResult = this.taskResult.getServiceRemark();
            if (remarkResult != null) {
                String remark = remarkResult.getRemark();
                if (StringUtils.isNotEmpty(remark)) {
                    remarkView.setValue(remark);
                }
                if (remarkResult.getAttachment() != null) {
                    remarkView.setImage(remarkResult.getAttachment());
                }
            }
        }
    }

    /**
     * Copies only the user name and profile into Participants, keeping the list order. When
     * hasElements reports no elements, length stays 0 and an empty list is returned; three signs
     * give three Participants.
     */
    private List<Participants> convertSigns(List<TaskResult.ServiceTaskSign> serviceSignList) {
        List<Participants> signList = new ArrayList<>();
        int length = 0;
        if (StringUtils.hasElements(serviceSignList))
            length = serviceSignList.size();
        for (int i = 0; i < length; ++i) {
            TaskResult.ServiceTaskSign serviceSign = serviceSignList.get(i);
            Participants signDto = new Participants();
            signDto.setUserName(serviceSign.getUserName());
            signDto.setUserProfile(serviceSign.getUserProfile());
            signList.add(signDto);
        }
        return signList;
    }

    /**
     * Maps audit status codes to display text: 1 and 2 are platform approval and rejection, and 3
     * and 4 are the service organization's approval and rejection. Any other code gives an empty
     * string.
     */
    String getAuditStatusText(int status) {
        String value;
        switch (status) {
            case 1:
                value = "平台审核通过";
                break;
            case 2:
                value = "平台审核驳回";
                break;
            case 3:
                value = "服务机构审核通过";
                break;
            case 4:
                value = "服务机构审核驳回";
                break;
            default:
                value = "";
        }
        return value;
    }

    /**
     * A missing result counts as not done; otherwise the status int is boxed and looked up in
     * Tasks.SERVICE_TASK_DONE.
     */
    private boolean isTaskDone() {
        if (taskResult == null)
            return false;
        return Tasks.SERVICE_TASK_DONE.contains(taskResult.getStatus());
    }

    //查询反馈状态
    private void setupFeedback() {
        HttpRequest request = new HttpRequest(getActivity());

        // Only this request sets loading options, and they turn retry off.
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        loadingOptions.setRetryable(false);
        request.setLoadingOptions(loadingOptions);

        Map params = new HashMap();
        params.put("task_id", taskId);
        // FeedbackLoader builds the request from the context, and only task_id is passed as a
        // parameter.
        request.execute(params, new FeedbackLoader(getContext()));
        request.setListener(new FeedbackResultListener(this));
    }

    /**
     * 加载机构关联信息
     */
    private void loadCompanyRelation() {
        // Reads the id from the arguments again instead of using the taskId field; the two hold
        // the same value.
        Bundle bundle = getArguments();
        long taskId = bundle.getLong("taskId");
        String path = ApiDomain.insuranceUrl("/service_task/company_relation");
        RawGetTask getTask = new RawGetTask(getContext(), path);
        Map params = new HashMap();
        // This endpoint takes the id under the key service_id.
        params.put("service_id", taskId);
        HttpRequest httpRequest = new HttpRequest(getActivity());
        httpRequest.execute(params, getTask);
        httpRequest.setListener(new CompanyRelationListener(this));
    }
}
