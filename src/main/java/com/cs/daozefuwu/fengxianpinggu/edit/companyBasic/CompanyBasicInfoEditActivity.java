/*
 * Loads and submits the company basic info question-and-answer list for one task and category.
 * createTask supplies a SafeSituationLoadTask, and buildRequestParams gives that load its task_id
 * and category. submitItems posts every item currently shown in the list as a JSON array to the
 * edit endpoint. A CompanyBasicFinishListener then closes the screen when the server reports
 * success. The inherited fields taskDetail, category and searchView must be populated before
 * either request is built.
 */
package com.cs.daozefuwu.fengxianpinggu.edit.companyBasic;

import android.app.Activity;
import android.content.Intent;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.net.request.ApiRequest;

import com.cs.daozefuwu.common.entity.TaskDetail;
import com.cs.daozefuwu.fengxianpinggu.base.AbsCompanyBasicInfoActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.companyBasic.CompanyInfo;
import com.cs.daozefuwu.fengxianpinggu.execute.companyBasic.CompanyInfoItem;
import com.cs.jeeancommon.task.RawPostTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompanyBasicInfoEditActivity extends AbsCompanyBasicInfoActivity {


    /**
     * Starts this screen for a result with request code 10000, passing the task, the category
     * string and the title as extras.
     */
    public static void launch(Activity activity, TaskDetail tasks, String category,String title) {
        Intent intent = new Intent(activity, CompanyBasicInfoEditActivity.class);
        intent.putExtra("category", category);
        intent.putExtra("tasks", tasks);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, 10000);
    }

    @Override
    protected ApiRequest createTask() {
        // The activity is passed twice, once as the context and once as the answer click listener
        // that every loaded item receives.
        return new SafeSituationLoadTask(this, category, this);
    }

    @Override
    protected Map<String, Object> buildRequestParams() {

        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskDetail.getTaskId());
        params.put("category", category);

        return params;
    }




    /**
     * Builds the q_a payload from the items the list is displaying. It does not use any separate
     * answer list, so an empty or null item list yields "[]".
     */
    private String buildQaJson() {
        List items = searchView.getSwipeRefresh().getAllItems();
        int size = items != null ? items.size() : 0;
        JSONArray array = new JSONArray();

        for (int i = 0; i < size; i++) {
            // Assumes every list item is a CompanyInfoItem, because the load task creates only
            // that type.
            CompanyInfoItem item = (CompanyInfoItem) items.get(i);
            CompanyInfo companyInfo = item.getCompanyInfo();
            JSONObject answerJson = new JSONObject();
            try {
                answerJson.put("task_item_id", companyInfo.getTaskItemId());
                // Null description, question_type, answer and final_result are left out of the
                // object rather than sent as JSON null.
                if (companyInfo.getDescription() != null) {
                    answerJson.put("description", companyInfo.getDescription());
                }
                if (companyInfo.getQuestionType() != null) {
                    answerJson.put("question_type", companyInfo.getQuestionType());
                }
                if (companyInfo.getAnswer() != null) {
                    answerJson.put("answer", companyInfo.getAnswer());
                }

                if (companyInfo.getFinalResult() != null) {
                    answerJson.put("final_result", companyInfo.getFinalResult());
                }

                answerJson.put("task_id", taskDetail.getTaskId());
                answerJson.put("question", companyInfo.getQuestion());


                array.put(answerJson);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return array.toString();
    }

    @Override
    protected void submitItems(List<CompanyInfo> answers) {

        HttpRequest request = new HttpRequest(this);

        Map<String, Object> params = new HashMap<>();
        params.put("category", category);
        params.put("task_id", taskDetail.getTaskId());
        // q_a travels as a JSON array string inside the form params, not as a nested structure.
        params.put("q_a", buildQaJson());

        RawPostTask task = new RawPostTask(this,
                ApiDomain.resolveDomain("/report/edit_safe_situation"));
        request.send(params, task);
        request.setResultListener(new CompanyBasicFinishListener(this));

    }


}
