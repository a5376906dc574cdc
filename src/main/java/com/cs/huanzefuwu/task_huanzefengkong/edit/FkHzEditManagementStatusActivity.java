/*
 * Shows the environment-management categories of one task, opens each one on
 * FkHzEditManagementStatusFormActivity, and posts all answers on save. The row position is the
 * link between the two screens: it goes out with the form and comes back in the result, so
 * onSubResult rebuilds the same row with a fresh filled-item count. save flattens the questions of
 * every category into a single "q_a" JSON array for "/env_task/add_env_item". clearFormCache
 * removes the per-task key that the form screen writes.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.domain.ApiDomain;
import app.form.item.BasicFormAdapter;
import app.request.HttpRequest;
import app.res2.DrawableIds;
import app.util.PrefsHelper;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;
import com.cs.huanzefuwu.task_huanzefengkong.entity.FkHzEnvForm;
import com.cs.huanzefuwu.task_huanzefengkong.entity.HzFkTaskDetail;
import com.cs.huanzefuwu.task_huanzefengkong.task.EnvTaskListTask;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.thirdparty.R;
import com.google.gson.Gson;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edits the environment-management status of a report in progress: the categories come from the
 * server, each is answered on FkHzEditManagementStatusFormActivity, and save posts all answers.
 */
public class FkHzEditManagementStatusActivity extends BaseToolbarActivity implements FlexibleAdapter.OnItemClickListener {

    /**
     * The form screen launches itself with this code, so onSubResult can recognise its results.
     */
    static final int REQUEST_FORM = 2002;

    private BaseListFlexAdapter<BasicFormAdapter> adapter;
    private HzFkTaskDetail taskDetail;

    public static void start(Activity activity, HzFkTaskDetail taskDetail) {
        Intent intent = new Intent(activity, FkHzEditManagementStatusActivity.class);
        intent.putExtra("tasks", taskDetail);
        activity.startActivityForResult(intent, 10000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_management_status_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle("企业环境风险管理现状");
        initToolbar(options);
        taskDetail = getIntent().getParcelableExtra("tasks");

        adapter = new BaseListFlexAdapter<>(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.hz_save).setOnClickListener(new ManagementStatusSaveClickListener(this));

        HttpRequest httpRequest = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskDetail.getTaskId());
        // Only onSuccess fills the list. On failure the list stays empty, and a save would then
        // post "q_a" as "[]".
        httpRequest.request(params, new EnvTaskListTask(this, true));
        httpRequest.setListener(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> map) {
                adapter.clear();
                // An unchecked cast: whatever the task stores under "result" is added as rows and
                // later read as BasicFormAdapter.
                adapter.addItems(0, (List) map.get("result"));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Map<String, Object> map) {
            }
        });
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // The row index goes along with the form so that the edited form can return to the same
        // row.
        FkHzEditManagementStatusFormActivity.start(this, adapter.getItem(position).getForm(), position, taskDetail.getTaskId());
        return false;
    }

    @Override
    protected void onSubResult(int requestCode, Intent data) {
        // data is null when the form screen finishes without setting a result, and the list then
        // stays as it was.
        if (requestCode == REQUEST_FORM && data != null) {
            // If "position" is missing it falls back to 0, and the first row is the one replaced.
            int position = data.getIntExtra("position", 0);
            FkHzEnvForm form = data.getParcelableExtra("data");
            // Removing and re-adding at the same index rebuilds the row; for example row 2 becomes
            // a new item with the count taken from the returned form.
            adapter.removeItem(position);
            adapter.addItem(position, new BasicFormAdapter(form, EnvTaskListTask.countFilledItems(form), true));
        }
    }

    /**
     * Posts every answer of every category; EditManagementStatusSubmitCallback closes the screen.
     */
    void save() {
        JSONArray qa = new JSONArray();
        try {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                List<FkCompanyInfo> infos = adapter.getItem(i).getForm().getItem();
                // A category whose item list is null adds no entries instead of failing.
                for (FkCompanyInfo info : infos != null ? infos : new ArrayList<FkCompanyInfo>()) {
                    JSONObject answer = new JSONObject();
                    answer.put("item_id", info.getItemId());
                    answer.put("question", info.getQuestion());
                    answer.put("final_result", info.getFinalResult());
                    answer.put("rectify_remark", info.getRectifyRemark());
                    answer.put("question_type", info.getQuestionType());
                    qa.put(answer);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest httpRequest = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskDetail.getTaskId());
        params.put("q_a", qa.toString());
        httpRequest.execute(params, new RawPostTask(this, ApiDomain.resolveDomain("/env_task/add_env_item")));
        httpRequest.setListener(new EditManagementStatusSubmitCallback(this));
    }

    /**
     * After a successful save the cached category answers of this task are no longer needed.
     */
    void clearFormCache() {
        // The key matches the form screen's cacheKey, for example
        // "7FkHzEditManagementStatusFormActivity" for task 7: one key per task, not one per
        // category.
        PrefsHelper.removeKey(this, taskDetail.getTaskId() + "FkHzEditManagementStatusFormActivity");
    }
}
