/*
 * Shows the outcome of a service task: result sections, its company relation and feedback records.
 * initView looks up views, hides parentLayout, reads the taskId argument, starts the feedback
 * record load and then sends two requests, one to /service_task/result_details handled by
 * ServiceResultCallback and one to /service_task/company_relation handled by
 * ServiceResultListCallback. bindResult reveals the layout and fills each section, falling back to
 * a placeholder text where data is absent.
 */
package com.cs.jiangonganzefuwu.task_jizhongpeixun.done;

import app.util.StringUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.cs.taskcommon.entity.Tasks;
import com.cs.taskcommon.ui.feedbackview.ReportFeedbackView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.resources2.LayoutRes2;
import app.resources2.ViewIds;
import app.api.domain.ApiDomain;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;

public class JzTaskSomeResultFragment extends BaseFragment {
    private TextView tipsView;
    private ReportFeedbackView feedbackView;

    private DetailLiveRecordView recordView;
    private DetailCoursewareView coursewareView;
    private DetailPhotoView photoView;
    private DetailLiveVideoView videoView;
    DetailCompanyView companyView;
    private DetailPersonnelView personnelView;
    private DetailRemarkView remarkView;

    private LinearLayout parentLayout;

    /**
     * Read from the arguments in initView before either request is sent.
     */
    private long taskId;

    /**
     * 加载服务结果详情
     */
    private void loadResult() {
        // Uses the field set in initView, while loadCompanyRelation reads the same argument again.
        long taskId = this.taskId;

        // 请求接口实现类加载请求对象
        RawGetTask task = new RawGetTask(getContext(),
                ApiDomain.resolveDomain("/service_task/result_details"));

        Map<String, Object> dict = new HashMap<>();
        dict.put("service_task_id", taskId);

        // 请求动作执行，获取服务器数据
        HttpRequest req = new HttpRequest(getActivity());
        req.request(dict, task);

        // 监听
        req.setResultListener(new ServiceResultCallback(this));
    }

    /**
     * 加载集中服务的企业关系
     */
    private void loadCompanyRelation() {
        long taskId = getArguments().getLong("taskId");

        RawGetTask task = new RawGetTask(getContext(),
                ApiDomain.resolveDomain("/service_task/company_relation"));

        Map<String, Object> dict = new HashMap<>();
        // This endpoint takes the id under service_id rather than service_task_id.
        dict.put("service_id", taskId);

        HttpRequest req = new HttpRequest(getActivity());
        // No loading indicator and no retry for this request.
        BaseLoadingHandler.LoadingOptions opts = new BaseLoadingHandler.LoadingOptions();
        opts.setRetryable(false);
        opts.setEnabled(false);
        req.setLoadingOptions(opts);
        req.request(dict, task);

        // 监听数据回来
        req.setResultListener(new ServiceResultListCallback(this));

    }


    /**
     * 查看任务是否完成
     *
     * @return
     */
    private boolean isTaskDone() {
        // While no result has been stored, the task counts as not done.
        if (result == null) return false;
        return Tasks.SERVICE_TASK_DONE.contains(result.getStatus());
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes2.jiangonganze_task_some_result_fragment;
    }

    @Override
    protected void initView() {
        // Lookups go through the activity, so each ID resolves to the first matching view anywhere
        // in the activity's hierarchy, not only inside this fragment's layout.
        tipsView = getActivity().findViewById(ViewIds.tips);
        feedbackView = getActivity().findViewById(ViewIds.feedback);

        recordView = getActivity().findViewById(ViewIds.record_view);
        coursewareView = getActivity().findViewById(ViewIds.courseware);
        photoView = getActivity().findViewById(ViewIds.photos);
        videoView = getActivity().findViewById(ViewIds.videos);
        companyView = getActivity().findViewById(ViewIds.companys);
        personnelView = getActivity().findViewById(ViewIds.peoples);
        remarkView = getActivity().findViewById(ViewIds.remarks);

        parentLayout = getActivity().findViewById(ViewIds.parent_layout);
        // Kept hidden until bindResult runs.
        parentLayout.setVisibility(View.GONE);

        // 获取传递过来的taskId参数
        taskId = getArguments().getLong("taskId");

        // 加载反馈记录信息
        feedbackView.loadRecords(ApiDomain.resolveDomain("/examine_record/record_list"),
                taskId);

        // Both requests are sent one after another without waiting on each other.
        loadResult();

        loadCompanyRelation();
    }

    /**
     * 当前Fragment对象的创建方式是静态方法
     *
     * @param taskId
     * @return
     */
    public static JzTaskSomeResultFragment newInstance(long taskId) {
        // 创建当前fragment对象
        JzTaskSomeResultFragment result = new JzTaskSomeResultFragment();
        Bundle args = new Bundle();
        // 以key value的形式设置fragment的参数
        args.putLong("taskId", taskId);
        // 设置fragment 的参数返回fragment对象
        result.setArguments(args);
        return result;
    }

    /**
     * Read by isTaskDone; bindResult does not assign it.
     */
    ServiceResult result;

    /**
     * 组织页面的各部分的布局，前提是页面上有网络请求的时候，组织布局
     *
     * @param result
     */
    void bindResult(ServiceResult result) {
        // isTaskDone reads the result field, not the parameter, so that field must already hold
        // the response for a done task to hide the tips.
        boolean isDone = isTaskDone();
        // Returns without changes when parentLayout was not found.
        if (parentLayout == null) return;

        parentLayout.setVisibility(View.VISIBLE);
        // A done task hides the tips; all other states show them.
        tipsView.setVisibility(isDone ? View.GONE : View.VISIBLE);


        // 任务处于打回状态时显示反馈
        if (Tasks.SERVICE_TASK_REJECT.contains(result.getStatus())) {
            // Only statuses in Tasks.SERVICE_TASK_REJECT show the feedback records; every other
            // status hides them.
            feedbackView.setVisibility(View.VISIBLE);
        } else {
            feedbackView.setVisibility(View.GONE);
        }

        String activitySence = result.getActivityScene();
        // When StringUtils.isNotEmpty rejects the scene text, a placeholder asking for the record
        // to be filled on the web side is added instead.
        if (StringUtils.isNotEmpty(activitySence)) {
            recordView.setValue(activitySence);
        } else {
            recordView.addTextItem("未上传（请登录web填写现场记录）");
        }

        // 附件功能
        if (result.getAttachment() != null) {
            coursewareView.setValue(result.getAttachment());
        } else {
            coursewareView.addTextItem("未上传（请登录web端上传附件）");
        }

        // As with the attachment above, here and in the sections below only null falls back to the
        // placeholder; an empty but non-null value goes to setValue.
        if (result.getServiceTaskMediaPicture() != null) {
            photoView.setValue(result.getServiceTaskMediaPicture());
        } else {
            photoView.addTextItem("未上传（请登录web端上传照片）");
        }

        if (result.getServiceTaskMediaVideo() != null) {
            videoView.setValue(result.getServiceTaskMediaVideo());
        } else {
            videoView.addTextItem("未上传（请登录web端上传视频）");
        }

        if (result.getServiceTaskSign() != null) {
            // Each sign record is mapped to a Participants holding its user name and profile.
            personnelView.setValue(toParticipants(result.getServiceTaskSign()));
        } else {
            personnelView.addTextItem("未上传（请登录web端添加）");
        }

        ServiceResult.ServiceRemark serviceRemark = result.getServiceRemark();
        // Unlike the sections above, a missing remark gets no placeholder; the remark text and
        // image are each set only when present.
        if (serviceRemark != null) {
            String remark = serviceRemark.getRemark();
            if (StringUtils.isNotEmpty(remark)) {
                remarkView.setValue(remark);
            }

            if (serviceRemark.getAttachment() != null) {
                remarkView.setImage(serviceRemark.getAttachment());
            }
        }

    }

    private List<Participants> toParticipants(List<ServiceResult.ServiceTaskSign> signs) {
        List<Participants> list = new ArrayList<>();
        // When StringUtils.hasItems rejects the list, size stays 0 and an empty list is returned.
        int size = StringUtils.hasItems(signs) ? signs.size() : 0;
        for (int i = 0; i < size; i++) {
            ServiceResult.ServiceTaskSign sign = signs.get(i);
            Participants participants = new Participants();
            participants.setUserName(sign.getUserName());
            participants.setUserProfile(sign.getUserProfile());
            list.add(participants);
        }
        return list;
    }

}
