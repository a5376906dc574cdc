/*
 * Shows the recorded result of a government service task chosen by a taskId argument. initViews
 * looks up the section views, hides the parent layout and calls fetchServiceResult. That method
 * sets up an audit feedback request, whose outcome toggles the feedback view, and a result
 * request, whose response is stored in result and rendered by bindResult. The result field is
 * shared with the callbacks and gates the feedback click, which opens the audit info screen for
 * the result's task id. Sections with no data show a placeholder text item instead of values.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.done;

import app.api.domain.ApiDomain;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.resource2.LayoutRes2;
import app.resource2.ViewIds;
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
import com.cs.zhengfu_anzefuwu.taskList.GovTasks;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.feedback.ZfAuditInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZfServiceTaskResultFragment
        extends BaseFragment implements View.OnClickListener {

    private TextView tipsView;
    private DetailLiveRecordView liveRecordView;
    private DetailCoursewareView coursewareView;
    private DetailPhotoView photoView;
    private DetailLiveVideoView videoView;
    private DetailPersonnelView personnelView;
    private DetailRemarkView remarkView;
    /**
     * Package-visible so FeedbackVisibilityCallback can toggle it. bindResult also sets its
     * visibility from the status, so whichever of the two writes runs later decides what is shown.
     */
    ChooseView feedbackView;

    private LinearLayout parentLayout;
    /**
     * Null until ResultLoadCallback stores the parsed response; isTaskDone and onClick treat null
     * as not yet loaded.
     */
    ZfEmergencyResult result;

    /**
     * Reads the taskId stored by newInstance; if no arguments were set, getArguments is null and
     * this throws. The feedback request is set up first, then the result request for the same id.
     */
    private void fetchServiceResult() {
        Bundle bundle = getArguments();
        long taskId = bundle.getLong("taskId");

        loadResultRecord(taskId);

        RawGetTask task = new RawGetTask(getContext(),
                ApiDomain.resolveDomain("/gov_service_task/service_result_desc"));
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        HttpRequest request = new HttpRequest(getActivity());
        request.setTask(params, task);
        request.setListener(new ResultLoadCallback(this));
    }

    /**
     * Done means the stored result's status is in GovTasks.SERVICE_TASK_DONE; with no result yet
     * this reports false.
     */
    private boolean isTaskDone() {
        if (result == null) {
            return false;
        } else {
            return GovTasks.SERVICE_TASK_DONE.contains(
                    result.getStatus());
        }
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes2.zf_fragment_emergency_result;
    }

    /**
     * Views are found through the activity, not the fragment's own view, so these ids must be
     * reachable in the activity's hierarchy here. parentLayout stays hidden until bindResult shows
     * it.
     */
    @Override
    protected void initViews() {
        tipsView = getActivity()
                .findViewById(ViewIds.tips);
        feedbackView = getActivity()
                .findViewById(ViewIds.feedback);
        liveRecordView = getActivity()
                .findViewById(ViewIds.record_view);
        coursewareView = getActivity()
                .findViewById(ViewIds.courseware);
        photoView = getActivity()
                .findViewById(ViewIds.photos);
        videoView = getActivity().findViewById(ViewIds.videos);
        personnelView = getActivity().findViewById(ViewIds.peoples);

        remarkView = getActivity().findViewById(ViewIds.remarks);

        parentLayout = getActivity()
                .findViewById(ViewIds.parent_layout);
        parentLayout.setVisibility(View.GONE);

        feedbackView.setOnClickListener(this);

        // Loading starts only after all view references are assigned, since the callbacks write to
        // feedbackView and bindResult uses the others.
        fetchServiceResult();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.feedback) {
            // Clicks before the result arrives do nothing, because the task id comes from the
            // result.
            if (result == null) {
                return;
            }

            ZfAuditInfoActivity.start(
                    getActivity(), result.getTaskId());
        }
    }

    /**
     * Stores the id under the "taskId" key that fetchServiceResult reads back.
     */
    public static ZfServiceTaskResultFragment newInstance(long taskId) {
        ZfServiceTaskResultFragment fragment = new
                ZfServiceTaskResultFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("taskId", taskId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The loading options turn retry off for this request.
     */
    private void loadResultRecord(long taskId) {
        HttpRequest request = new HttpRequest(getActivity());

        BaseLoadingHandler.LoadingOptions options =
                new BaseLoadingHandler.LoadingOptions();
        options.setRetryable(false);
        request.setLoadingOptions(options);

        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        request.setTask(params,
                new com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.feedback
                        .AuditFeedbackTask(getActivity()));
        request.setListener(new FeedbackVisibilityCallback(this));
    }

    /**
     * Shows the parent layout and fills each section. A null parentLayout skips all binding. Done
     * status comes from the field, not the argument, so the field must already hold this result.
     */
    void bindResult(ZfEmergencyResult result) {
        boolean isDone = isTaskDone();
        if (parentLayout != null) {
            parentLayout.setVisibility(View.VISIBLE);

            // Example: a status in SERVICE_TASK_DONE hides the tips, and any other status shows
            // them.
            tipsView.setVisibility(isDone ?
                    View.GONE : View.VISIBLE);
            // A rejected status shows feedback and hides it otherwise, overriding any earlier
            // write by the audit feedback callback.
            if (GovTasks.SERVICE_TASK_REJECT.contains(
                    result.getStatus())) {
                feedbackView.setVisibility(View.VISIBLE);
            } else {
                feedbackView.setVisibility(View.GONE);
            }

            if (StringUtils.isNotEmpty(result.getActivityScene())) {
                liveRecordView.setValue(
                        result.getActivityScene());

            } else {
                liveRecordView.addTextItem("未上传（请登录web填写现场记录）");

            }

            // Each attachment list is unwrapped into plain Attachment objects in order. A null
            // list shows a placeholder, while an empty list passes an empty list to setValue.
            if (result.getCoursewareAtt() != null) {
                int size = result.getCoursewareAtt().size();
                List<Attachment> coursewareList = new ArrayList<Attachment>();
                for (int i = 0; i < size; i++) {
                    coursewareList.add(result.getCoursewareAtt().get(i).getAttachment());
                }
                coursewareView.setValue(coursewareList);
            } else {
                coursewareView.addTextItem("未上传（请登录web端上传附件）");
            }

            if (result.getPhotoAtt() != null) {
                int size = result.getPhotoAtt().size();
                List<Attachment> photoList = new ArrayList<Attachment>();
                for (int i = 0; i < size; i++) {
                    photoList.add(result.getPhotoAtt().get(i).getAttachment());
                }
                photoView.setValue(photoList);
            } else {
                photoView.addTextItem("未上传（请登录web端上传照片）");
            }

            if (result.getVideoAtt() != null) {
                int size = result.getVideoAtt().size();
                List<Attachment> videoList = new ArrayList<Attachment>();
                for (int i = 0; i < size; i++) {
                    videoList.add(result.getVideoAtt().get(i).getAttachment());
                }
                videoView.setValue(videoList);
            } else {
                videoView.addTextItem("未上传（请登录web端上传视频）");
            }

            if (result.getParticipationUser() != null) {
                personnelView.setValue(copyParticipants(result.getParticipationUser()));
            } else {
                personnelView.addTextItem("未上传（请登录web端添加）");
            }

            // Remarks have no placeholder; an empty value leaves the remark view as it was.
            if (StringUtils.isNotEmpty(result.getRemarks())) {
                remarkView.setValue(result.getRemarks());
            }

            if (result.getRemarksAttachment() != null) {
                remarkView.setImage(result.getRemarksAttachment());
            }
        }

    }

    /**
     * Builds new Participants that carry only each source's user name. An empty input gives an
     * empty list.
     */
    private List<Participants> copyParticipants(List<Participants> participants) {
        List<Participants> copy = new ArrayList<>();
        int size = StringUtils.isNotEmptyList(participants) ? participants.size() : 0;
        for (int i = 0; i < size; i++) {
            Participants source = participants.get(i);
            Participants dest = new Participants();
            dest.setUserName(source.getUserName());
            copy.add(dest);
        }
        return copy;
    }
}
