/*
 * Shows the outcome of a service task: it reads the task id from its arguments, sends two
 * independent requests, and fills a set of detail views once the result arrives. The audit-record
 * request only toggles the feedback row through ResultVisibilityCallback. The result request is
 * parsed in ResultLoadCallback, which stores emergencyResult and then calls showResult. The result
 * layout stays hidden until that callback runs, and both the feedback click and the done check
 * depend on emergencyResult having been set. Instances should come from newInstance so the taskId
 * argument exists.
 */
package com.cs.jigou_anzefuwu.task_ruchangpeixun.done;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.request.BaseLoadingHandler;
import app.organ.nav.LayoutIds;
import app.organ.nav.ViewIds;
import app.util.StringUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.basemodule.bean.Attachment;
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
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.feedback.AuditRecordTask;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.feedback.JgAuditInfoActivity;
import com.cs.taskcommon.entity.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JgServiceTaskResultFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Parsed result written by ResultLoadCallback; null until the result request succeeds, which
     * onClick and isTaskDone both check.
     */
    JgEmergencyResult emergencyResult;
    // 现场记录
    private DetailLiveRecordView recordView;
    // ppt课件
    private DetailCoursewareView coursewareView;
    // 照片
    private DetailPhotoView photoView;
    //视频
    private DetailLiveVideoView videoView;
    // 服务人员
    private DetailPersonnelView personnelView;
    // 备注
    private DetailRemarkView remarkView;


    /**
     * 反馈，点击查看审核信息
     */
    ChooseView feedbackView;

    /**
     * Root of the result sections; hidden in initViews and made visible only by showResult.
     */
    private LinearLayout parentLayout;

    private void loadResultData() {
        // Requires arguments built by newInstance; without them getArguments returns null.
        long taskId = getArguments().getLong("taskId");
        //加载反馈结果
        loadFeedback(taskId);

        //加载任务结果
        RawGetTask loadResultTask = new RawGetTask(getContext(), ApiDomain.resolveDomain("/service_task/service_result_desc"));
        Map<String, Object> requestMap = new HashMap<>();
        // Sent under the key task_id, the same key the audit request uses.
        requestMap.put("task_id", taskId);

        HttpRequest resultRequest = new HttpRequest(getActivity());
        resultRequest.execute(requestMap, loadResultTask);
        resultRequest.setListener(new ResultLoadCallback(this));
    }

    /**
     * 服务任务是否已经结束
     */
    private boolean isTaskDone() {
        // With no result loaded there is no status, so the task counts as not done.
        if (emergencyResult == null) return false;
        int status = emergencyResult.getStatus();
        //判断该任务是否属于已结束的任务
        return Tasks.SERVICE_TASK_DONE.contains(status);
    }


    @Override
    protected int getLayoutId() {
        return LayoutIds.jg_fragment_emergency_result;
    }

    private TextView tipsView;

    @Override
    protected void initViews() {
        // Views are found through the host activity's hierarchy, so these ids must resolve there
        // when initViews runs.
        tipsView = getActivity().findViewById(ViewIds.tips);
        feedbackView = getActivity().findViewById(ViewIds.feedback);
        recordView = getActivity().findViewById(ViewIds.record_view);
        coursewareView = getActivity().findViewById(ViewIds.courseware);
        photoView = getActivity().findViewById(ViewIds.photos);
        videoView = getActivity().findViewById(ViewIds.videos);
        personnelView = getActivity().findViewById(ViewIds.peoples);
        remarkView = getActivity().findViewById(ViewIds.remarks);

        parentLayout = getActivity().findViewById(ViewIds.parent_layout);
        // Hidden until showResult runs, so the empty sections never show while loading or after a
        // failed load.
        parentLayout.setVisibility(View.GONE);

        feedbackView.setOnClickListener(this);
        // Loading starts only after every view field and the click listener are set, because the
        // callbacks write to these views.
        loadResultData();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.feedback) {
            // Without a loaded result there is no task id to open, so the tap is ignored.
            if (emergencyResult == null) return;
            JgAuditInfoActivity.start(getActivity(), emergencyResult.getTaskId());
        }
    }

    /**
     * Stores taskId in the arguments Bundle, which loadResultData reads back under the same key.
     */
    public static JgServiceTaskResultFragment newInstance(long taskId) {
        JgServiceTaskResultFragment fragment = new JgServiceTaskResultFragment();
        Bundle args = new Bundle();
        args.putLong("taskId", taskId);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadFeedback(long taskId) {
        HttpRequest request = new HttpRequest(getActivity());
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        // Retry is turned off for this request; its outcome only decides whether the feedback row
        // shows.
        loadingOptions.setRetryable(false);
        request.setLoadingOptions(loadingOptions);

        Map<String, Object> map = new HashMap<>();
        map.put("task_id", taskId);
        request.execute(map, new AuditRecordTask(getActivity()));
        // Success shows the feedback row and failure hides it; the response data is never read.
        request.setListener(new ResultVisibilityCallback(this));
    }

    /**
     * Fills each section from the parsed result and writes a hint text item where a field is
     * missing. For example, a null photo list adds the photo hint, while an empty list passes an
     * empty attachment list to photoView.
     */
    void showResult(JgEmergencyResult result) {
        // Reads the status from emergencyResult, which ResultLoadCallback sets to this same object
        // before calling.
        boolean taskDone = isTaskDone();
        // Skips all rendering if initViews has not assigned the layout yet.
        if (parentLayout != null) {
            parentLayout.setVisibility(View.VISIBLE);
            // The tips row shows only for statuses outside Tasks.SERVICE_TASK_DONE.
            tipsView.setVisibility(taskDone ? View.GONE : View.VISIBLE);

            //显示现场记录
            if (StringUtils.isNotEmpty(result.getActivityScene())) {
                recordView.setValue(result.getActivityScene());
            } else {
                recordView.addTextItem("未上传（请登录web填写现场记录）");
            }

            //显示ppt课件
            if (result.getCoursewareAtt() != null) {
                // Each courseware bean is unwrapped to its Attachment, so the view receives plain
                // attachments in server order.
                int size = result.getCoursewareAtt().size();
                List<Attachment> coursewareAttachments = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    coursewareAttachments.add(result.getCoursewareAtt().get(i).getAttachment());
                }
                coursewareView.setValue(coursewareAttachments);
            } else {
                coursewareView.addTextItem("未上传（请登录web端上传附件）");
            }

            //显示现场照片
            if (result.getPhotoAtt() != null) {
                int size = result.getPhotoAtt().size();
                List<Attachment> attachments = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    attachments.add(result.getPhotoAtt().get(i).getAttachment());
                }
                photoView.setValue(attachments);
            } else {
                photoView.addTextItem("未上传（请登录web端上传照片）");
            }

            //显示现场视频
            if (result.getVideoAtt() != null) {
                int size = result.getVideoAtt().size();
                List<Attachment> attachments = new ArrayList<Attachment>();
                for (int i = 0; i < size; i++) {
                    attachments.add(result.getVideoAtt().get(i).getAttachment());
                }
                videoView.setValue(attachments);
            } else {
                videoView.addTextItem("未上传（请登录web端上传视频）");
            }

            //显示参与人员
            if (result.getParticipationUser() != null) {
                // 传入只含用户名的参与人员副本
                List<Participants> copyParticipants = copyParticipants(result.getParticipationUser());
                personnelView.setValue(copyParticipants);
            } else {
                personnelView.addTextItem("未上传（请登录web端添加）");
            }

            //显示备注信息
            if (StringUtils.isNotEmpty(result.getRemarks())) {
                remarkView.setValue(result.getRemarks());
            }
            // Remark text and image are set independently; with neither present the remark view
            // gets no hint text, unlike the other sections.
            if (result.getRemarksAttachment() != null) {
                remarkView.setImage(result.getRemarksAttachment());
            }
        }
    }

    private List<Participants> copyParticipants(List<Participants> participants) {
        List<Participants> newParticipants = new ArrayList<>();
        // A null or empty list gives zero iterations and an empty copy.
        int size = StringUtils.isNotEmptyList(participants) ? participants.size() : 0;
        for (int i = 0; i < size; i++) {
            Participants old = participants.get(i);
            Participants newParticipant = new Participants();
            // Only the user name is carried over; other participant fields keep their defaults in
            // the copy.
            newParticipant.setUserName(old.getUserName());
            newParticipants.add(newParticipant);
        }
        return newParticipants;
    }
}
