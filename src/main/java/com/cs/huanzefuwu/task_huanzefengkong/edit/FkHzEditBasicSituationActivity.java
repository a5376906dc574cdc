/*
 * Loads the basic-situation questions of one task into a list, lets the user answer them by
 * tapping, and posts every answer on save. CompanyItemListTask fills the SearchView, which serves
 * only as a list here: its search bar is hidden. A tap opens a list dialog when the question has
 * answer options, or a date picker for tag 3 questions without options. save walks all rows and
 * posts one "q_a" JSON array to "/env_task_company/add_company_info", and
 * EditBasicSituationSubmitCallback handles the reply.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.api.domain.ApiDomain;
import app.dialog.CommonDialogs;
import app.form.item.CompanyInfoEditAdapter;
import app.request.HttpRequest;
import app.res2.DrawableIds;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;
import com.cs.huanzefuwu.task_huanzefengkong.entity.HzFkTaskDetail;
import com.cs.huanzefuwu.task_huanzefengkong.task.CompanyItemListTask;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.ui.view.searchview.SearchView;
import com.cs.thirdparty.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edits the company's basic situation of a report in progress and posts the answers back.
 */
public class FkHzEditBasicSituationActivity extends BaseToolbarActivity implements FlexibleAdapter.OnItemClickListener {

    SearchView<CompanyInfoEditAdapter> searchView;
    private HzFkTaskDetail taskDetail;

    public static void start(Activity activity, HzFkTaskDetail taskDetail) {
        Intent intent = new Intent(activity, FkHzEditBasicSituationActivity.class);
        intent.putExtra("tasks", taskDetail);
        activity.startActivityForResult(intent, 10000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_management_status_form_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle("企业基本情况");
        initToolbar(options);
        // A missing "tasks" extra leaves taskDetail null, and the getTaskId call at 192 then
        // throws.
        taskDetail = getIntent().getParcelableExtra("tasks");

        searchView = findViewById(R.id.hz_search);
        searchView.getSearchLayout().setVisibility(View.GONE);
        searchView.setOnItemClickListener(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskDetail.getTaskId());
        // The list task gets its own key per task; task 7 gives "7FkHzEditBasicSituationActivity".
        searchView.start(new CompanyItemListTask(this, taskDetail.getTaskId() + "FkHzEditBasicSituationActivity"), params);
        findViewById(R.id.hz_cancel).setOnClickListener(new EditBasicSituationBackListener(this));
        findViewById(R.id.hz_save).setOnClickListener(v -> save());
    }

    @Override
    public boolean onItemClick(View view, int position) {
        FkCompanyInfo info = searchView.getSwipeRefresh().getItem(position).getCompanyInfo();
        List<String> options = info.getAnswer();
        // Options are checked first, so a tag 3 question that also has options gets the list
        // dialog. A question with neither does nothing when tapped.
        if (options != null && !options.isEmpty()) {
            CommonDialogs.showListDialog(this, info.getQuestion(), options, new EditBasicSituationOptionListener(this, options, info, position));
        } else if (info.getTag() == 3) {
            // The picker always opens at the current time, not at an answer already saved.
            CommonDialogs.showDatePicker(this, System.currentTimeMillis(), new EditBasicSituationPickCallback(this, info, position));
        }
        // Returning false tells FlexibleAdapter not to activate the tapped row.
        return false;
    }

    private void save() {
        JSONArray qa = new JSONArray();
        try {
            // Every row is sent, answered or not. If getFinalResult returns null, org.json drops
            // the key, and that entry carries only "risk_item_id".
            for (CompanyInfoEditAdapter item : searchView.getSwipeRefresh().getAllItems()) {
                FkCompanyInfo info = item.getCompanyInfo();
                JSONObject answer = new JSONObject();
                answer.put("risk_item_id", info.getRiskItemId());
                answer.put("final_result", info.getFinalResult());
                qa.put(answer);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest httpRequest = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskDetail.getTaskId());
        params.put("q_a", qa.toString());
        httpRequest.execute(params, new RawPostTask(this, ApiDomain.resolveDomain("/env_task_company/add_company_info")));
        httpRequest.setListener(new EditBasicSituationSubmitCallback(this));
    }
}
