/*
 * Lets the user fill in the company basic info questions for one task and category, on top of the
 * shared base activity. It loads questions through CompanyInfoListTask, supplying company id and
 * category as request parameters. On submit it stores the answers in TaskDataCache and closes
 * instead of sending them anywhere.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.companyBasic;

import android.app.Activity;
import android.content.Intent;

import app.net.request.ApiRequest;

import com.cs.daozefuwu.common.entity.TaskDetail;
import com.cs.daozefuwu.fengxianpinggu.base.AbsCompanyBasicInfoActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.TaskDataCache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyBasicInfoFormActivity extends AbsCompanyBasicInfoActivity {

    public static void start(Activity activity, TaskDetail taskDetail, String category, String title) {
        Intent intent = new Intent(activity, CompanyBasicInfoFormActivity.class);
        intent.putExtra("category", category);
        intent.putExtra("tasks", taskDetail);
        intent.putExtra("title", title);
        // The caller receives request code 10000 for this screen's result.
        activity.startActivityForResult(intent, 10000);
    }

    @Override
    protected ApiRequest createTask() {
        return new CompanyInfoListTask(this, taskDetail.getTaskId(), category, this);
    }

    @Override
    protected boolean isSubmitBlocked() {
        return !TaskDataCache.getInstance().isCompanyInfoUnchanged(this, taskDetail.getTaskId(), category, getAnswers());
    }

    @Override
    protected Map<String, Object> buildRequestParams() {
        final Map<String, Object> params = new HashMap<>();
        params.put("company_id", taskDetail.getCompanyId());
        params.put("category", category);
        return params;
    }

    @Override
    protected void submitItems(List<CompanyInfo> answers) {
        // The cache is keyed by task id and category, the same keys CompanyInfoListTask reads back
        // to prefill answers.
        TaskDataCache.getInstance().saveCompanyInfo(this, taskDetail.getTaskId(), category, getAnswers());
        finish();
    }
}
