/*
 * Shows the submitted result of a service task and its latest audit feedback. initView binds the
 * views and reads taskId from the arguments. It then starts two independent requests. loadResult
 * parses the result details into the shared result field, then fills the company name, photos,
 * attachments, suggestion and remark, and hides the tips line for finished tasks. loadAuditInfo
 * reads a feedback list and shows the first item's status title, date and description. Tapping the
 * feedback row opens the feedback screen, but only once result has loaded.
 */
package com.cs.anzefuwu.task_dianqijiance.done;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.LayoutRes2;
import app.ids.ViewIds;
import app.api.domain.ApiDomain;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.util.DateUtils;
import app.util.StringUtils;
import com.cs.anzefuwu.common.ui.feedback.FeedbackInfoActivity;
import com.cs.anzefuwu.common.ui.feedback.FeedbackItem;
import com.cs.anzefuwu.common.ui.feedback.FeedbackLoader;
import com.cs.anzefuwu.task_jizhongpeixun.detail.TaskResult;
import com.cs.basemodule.bean.Attachment;
import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseFragment;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.ui.jeeanTask.details.detailCourseware.DetailCoursewareView;
import com.cs.jeeancommon.ui.jeeanTask.details.detailPhoto.DetailPhotoView;
import com.cs.jeeancommon.ui.jeeanTask.details.detailRemark.DetailRemarkView;
import com.cs.jeeancommon.ui.jeeanTask.details.detailSuggest.DetailSuggestView;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.taskcommon.entity.Tasks;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DqjcTaskResultFragment extends BaseFragment {

    /**
     * This id is sent as service_task_id for the result and as task_id for the feedback.
     */
    private long taskId;

    /*
    任务信息，与企业、项目信息
     */
    TaskResult result;
    /*
    提示
     */
    private TextView tips;

    /*
    审核反馈信息布局
     */
    ChooseView feedback;

    /*
    企业名称
     */
    private DetailTitleView companyName;

    /*
    图片
     */
    private DetailPhotoView photos;

    /*
    工勘相关附件
     */
    private DetailCoursewareView coursewares;

    /*
    服务建议
     */
    private DetailSuggestView suggest;

    /*
    备注
     */
    private DetailRemarkView remark;

    private LinearLayout parentLayout;

    //审核信息布局
    LinearLayout auditLayout;
    //审核反馈内容
    TextView describe;

    public static DqjcTaskResultFragment newInstance(long taskId){
        DqjcTaskResultFragment fragment = new DqjcTaskResultFragment();
        Bundle args = new Bundle();
        args.putLong("taskId", taskId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes2.dianqijiace_task_result_fragment;
    }

    @Override
    protected void initView() {
        tips = rootView.findViewById(ViewIds.tips);
        feedback = rootView.findViewById(ViewIds.feedback);

        companyName = rootView.findViewById(ViewIds.company_name);
        photos = rootView.findViewById(ViewIds.photos);
        coursewares = rootView.findViewById(ViewIds.cursewares);
        suggest = rootView.findViewById(ViewIds.suggest);
        remark = rootView.findViewById(ViewIds.remark);
        parentLayout = rootView.findViewById(ViewIds.parent_layout);
        auditLayout = rootView.findViewById(ViewIds.layout_audit);
        describe = rootView.findViewById(ViewIds.describe);
        feedback.setOnClickListener(feedbackClickListener);

        // This must be read before the two load calls, since each one puts taskId into its request
        // parameters.
        taskId = getArguments().getLong("taskId");
        loadResult();
        loadAuditInfo();


    }

    /*
    加载结果，与企业、项目信息
     */
    private void loadResult(){
        // The content stays hidden until showResult runs. onFailure is empty, so a failed request
        // keeps it hidden.
        parentLayout.setVisibility(View.GONE);

        RawGetTask task = new RawGetTask(getContext(), ApiDomain.insuranceUrl("/service_task/result_details"));
        Map<String, Object> params = new HashMap<>();
        params.put("service_task_id", taskId);
        HttpRequest request = new HttpRequest(getActivity());
        request.execute(params, task);
        request.setListener(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> map) {
                String result = map.get("result").toString();
                Gson gson = new Gson();
                // The field is assigned before showResult because isTaskDone reads the field, not
                // the parameter.
                DqjcTaskResultFragment.this.result = gson.fromJson(result, TaskResult.class);

                showResult(DqjcTaskResultFragment.this.result);
            }

            @Override
            public void onFailure(Map<String, Object> map) {
            }
        });
    }
    
    /*
    任务是否完成
     */
    private boolean isTaskDone(){
        // With no result, the task counts as not done, so the tips line would stay visible.
        if(result == null){
            return false;
        }
        // A task is done when its status appears in Tasks.SERVICE_TASK_DONE.
        return Tasks.SERVICE_TASK_DONE.contains(result.getStatus());
    }
    
    /*
    显示结果，与企业、项目信息
     */
    private void showResult(TaskResult result){
        boolean isTaskDone = isTaskDone();
        if(parentLayout != null){
            parentLayout.setVisibility(View.VISIBLE);
            // The tips line is visible only while the task is not done.
            tips.setVisibility(isTaskDone ? View.GONE : View.VISIBLE);
            companyName.setValue(result.getCompanyName());

            showPhotos(result);
            showCoursewares(result);
            showSuggest(result);
            showRemark(result);
        }
    }

    /*
    图片
     */
    private void showPhotos(TaskResult result){
        List<Attachment> infos = result.getServiceTaskMediaImage();
        // When hasItems reports no items, size becomes 0 and a web-upload placeholder line is
        // added instead of the photo list.
        int size = StringUtils.hasItems(infos) ? infos.size() : 0;
        if(size == 0){
            photos.addTextItem("未上传（请登录web端上传附件）");
        }
        else{
            photos.setValue(infos);
        }
    }

    /*
    工勘相关附件
     */
    private void showCoursewares(TaskResult result){
        List<Attachment> infos = result.getAttachment();

        // This uses the same rule as the photos: no items means a placeholder line instead of the
        // attachment list.
        int size = StringUtils.hasItems(infos) ? infos.size() : 0;
        if(size == 0){
            coursewares.addTextItem("未上传（请登录web端上传附件）");
        }
        else{
            coursewares.setValue(infos);
        }
    }

    /*
    服务建议
     */
    private void showSuggest(TaskResult result){
        // The service suggestion is the activity scene text.
        if(StringUtils.isNotEmpty(result.getActivityScene())){
            this.suggest.setValue(result.getActivityScene());
        }
        else{
            suggest.addTextItem("未填写（请登录web端填写服务建议）");
        }
    }

    /*
    备注
     */
    private void showRemark(TaskResult result){
        TaskResult.ServiceRemark info = result.getServiceRemark();
        // A missing remark leaves the view untouched. The text is set only if it is non-empty, and
        // the images are set independently of the text.
        if(info != null) {
            String remarkStr = info.getRemark();
            if(StringUtils.isNotEmpty(remarkStr)) {
                remark.setValue(remarkStr);
            }
            if(info.getAttachment() != null){
                remark.setImage(info.getAttachment());
            }
        }
    }

    /**
     * 加载审核结果
     */
    private void loadAuditInfo(){
    	HttpRequest request=new HttpRequest(getActivity());
    	BaseLoadingHandler.LoadingOptions options=new BaseLoadingHandler.LoadingOptions();
	    // Retrying is turned off for this request's loading handler. A failure goes to onFailure,
	    // which hides the audit layout.
	    options.setRetryable(false);
	    request.setLoadingOptions(options);
	    Map<String,Object> params=new HashMap<>();
	    params.put("task_id",taskId);
	    request.execute(params,new FeedbackLoader(this.getContext()));
    	request.setListener(new ResultListener() {
			@Override
			public void onSuccess(Map<String, Object> map) {
				@SuppressWarnings("unchecked")
				List<FeedbackItem> feedbacks=(List<FeedbackItem>) map.get("items");
				/*
				 * 是否有审核
				 */
				if(feedbacks!=null && !feedbacks.isEmpty() && feedbacks.get(0)!=null 
						&& feedbacks.get(0).getFeedback()!=null ){
					// Only the first feedback item is used. The audit section appears only when
					// that item and its feedback object both exist, and otherwise its visibility
					// is left as the layout sets it.
					auditLayout.setVisibility(View.VISIBLE);
					/*
					 * 有审核
					 */
					String titleName=getAuditStatusText(feedbacks.get(0).getFeedback().getExamineStatus());
					String value="";
					String time="";
					
					value=feedbacks.get(0).getFeedback().getDescribe();
					// The creation time is shown as the row value, formatted by
					// DateUtils.formatDate.
					time=DateUtils.formatDate(feedbacks.get(0).getFeedback().getCreatedAt());
					feedback.setTitle(titleName);
					feedback.setValue(time);
					if(feedbacks.get(0).getFeedback()!=null ){
						// An empty description is replaced by the placeholder "暂无".
						value=StringUtils.isNotEmpty(feedbacks.get(0).getFeedback().getDescribe())?feedbacks.get(0).getFeedback().getDescribe():"暂无";
						describe.setText(value);
					}
				}
			}

			@Override
			public void onFailure(Map<String, Object> map) {
				auditLayout.setVisibility(View.GONE);
			}
		});
    }


    /*
    审核反馈布局选择时获取审核反馈信息跳转
     */
    private View.OnClickListener feedbackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps are ignored until the result request has filled result.
            if(result == null){
                return;
            }
            // The service task id comes from the loaded result, not from the fragment's own
            // taskId.
            FeedbackInfoActivity.start(DqjcTaskResultFragment.this.getActivity(), result.getServiceTaskId());
        }
    };

    /**
     * Maps an audit status to a title: 1 is platform approved, 2 is platform rejected, 3 is
     * service-organisation approved, and 4 is service-organisation rejected. For example, 0 or 5
     * returns the empty string.
     */
    private String getAuditStatusText(int status){
		String titleName="";
		switch (status) {
		case 0:
			break;
		case 1:
			titleName="平台审核通过";
			break;
		case 2:
			titleName="平台审核驳回";
			break;
		case 3:
			titleName="服务机构审核通过";
			break;
		case 4:
			titleName="服务机构审核驳回";
			break;
		default:
			break;
		}
		return titleName;
    }
}
