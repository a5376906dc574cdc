/*
 * Shows the categories of one task as rows, each with the count of its filled items, and lets each
 * be answered on its own screen. The rows come from the stored draft when there is one, otherwise
 * from a server request for the task. An answered category comes back by position, replaces its
 * row, and the full list is stored again as the draft. The adapter's rows are the only copy of the
 * forms, so every step that needs them reads them back from the adapter.
 */
package com.cs.huanzefuwu.task_huanzefengkong.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.form.item.BasicFormAdapter;
import app.request.HttpRequest;
import app.res2.DrawableIds;
import app.util.PrefsHelper;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.huanzefuwu.task_huanzefengkong.entity.FkHzEnvForm;
import com.cs.huanzefuwu.task_huanzefengkong.entity.HzFkTaskDetail;
import com.cs.huanzefuwu.task_huanzefengkong.task.EnvTaskListTask;
import com.cs.thirdparty.R;
import com.google.gson.Gson;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Draft of the environment-management status while on site: one row per question category. The
 * answers are kept in preferences under "<taskId>listItem" until the report is created; without a
 * draft the categories come from the server.
 */
public class FkHzManagementStatusActivity extends BaseToolbarActivity implements FlexibleAdapter.OnItemClickListener {

    /**
     * Request code that FkHzManagementStatusFormActivity.start uses, so onSubResult acts only on
     * replies from that screen.
     */
    static final int REQUEST_FORM = 2001;

    BaseListFlexAdapter<BasicFormAdapter> adapter;
    private HzFkTaskDetail taskDetail;

    public static void start(Activity activity, HzFkTaskDetail taskDetail) {
        Intent intent = new Intent(activity, FkHzManagementStatusActivity.class);
        intent.putExtra("tasks", taskDetail);
        // The caller sees request code 10000; deliverResult answers it with RESULT_OK and no data.
        activity.startActivityForResult(intent, 10000);
    }

    private String draftKey() {
        // Needs taskDetail, so it works only after onCreate has read the extra; task 42 gives
        // "42listItem".
        return taskDetail.getTaskId() + "listItem";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_management_status_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle("企业环境风险管理现状");
        initToolbar(options);
        // Must come before draftKey and the request below, which both read the task id.
        taskDetail = getIntent().getParcelableExtra("tasks");

        adapter = new BaseListFlexAdapter<>(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.hz_save).setOnClickListener(new BackClickListener(this));

        // A non-empty draft wins over the server, so once a category is answered the server list
        // is not asked for again.
        String draft = PrefsHelper.getStringOrEmpty(this, draftKey());
        if (!TextUtils.isEmpty(draft)) {
            // The token's type tells Gson the list's element type, so the elements come back as
            // FkHzEnvForm objects.
            List<FkHzEnvForm> forms = new Gson().fromJson(draft, new FormListTypeToken(this).getType());
            showForms(forms);
        } else {
            HttpRequest httpRequest = new HttpRequest(this);
            Map<String, Object> params = new HashMap<>();
            params.put("task_id", taskDetail.getTaskId());
            httpRequest.request(params, new EnvTaskListTask(this, true));
            httpRequest.setListener(new ManagementStatusResultListener(this));
        }
    }

    /**
     * Rebuilds every row from the forms in order, so a row's position equals the form's index;
     * onItemClick and onSubResult depend on that.
     */
    private void showForms(List<FkHzEnvForm> forms) {
        List<BasicFormAdapter> items = new ArrayList<>();
        for (FkHzEnvForm form : forms) {
            items.add(new BasicFormAdapter(form, EnvTaskListTask.countFilledItems(form), true));
        }
        adapter.clear();
        adapter.addItems(0, items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // The position travels with the form and comes back in the result, so the answer lands on
        // the same row.
        FkHzManagementStatusFormActivity.start(this, adapter.getItem(position).getForm(), position, taskDetail.getTaskId());
        return false;
    }

    /**
     * An answered category replaces its row, and the whole list becomes the task's draft.
     */
    @Override
    protected void onSubResult(int requestCode, Intent data) {
        if (requestCode == REQUEST_FORM && data != null) {
            List<FkHzEnvForm> forms = currentForms();
            // Replaces in place, so the number of rows stays the same; a missing position falls
            // back to 0, e.g. row 2 of 5 is swapped and rows 0, 1, 3 and 4 stay.
            forms.set(data.getIntExtra("position", 0), data.getParcelableExtra("data"));
            // The rows must be rebuilt before deliverResult, which reads the forms back from the
            // adapter; in the other order the old form would be stored.
            showForms(forms);
            deliverResult();
        }
    }

    /**
     * A fresh list, so changing it does not change the adapter until showForms runs.
     */
    private List<FkHzEnvForm> currentForms() {
        List<FkHzEnvForm> forms = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            forms.add(adapter.getItem(i).getForm());
        }
        return forms;
    }

    /**
     * Stores the answered categories as this task's draft and tells the execute screen.
     */
    void deliverResult() {
        // The whole list is stored, not only the changed category, so the next onCreate can
        // rebuild every row from the draft.
        PrefsHelper.putString(this, draftKey(), new Gson().toJson(currentForms()));
        setResult(RESULT_OK);
    }
}
