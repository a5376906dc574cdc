/*
 * Opens a check form for a task and lists its rows from one HttpRequest. Before that request,
 * start() picks the form: the one passed in, or the form id saved under the task's "form_id" key.
 * LiveDangerFormTask receives the task's cache key and the form id, and its result carries both
 * the answer list and the adapter rows. Saving writes the form id and the JSON of that list under
 * the two per-task keys. A later start() with no form then reopens the same one.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.chooseTaskType.ZfForms;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.ids.MenuRes;
import app.request.HttpRequest;
import app.resource2.DrawableRes;
import app.resource2.LayoutRes2;
import app.resource2.ViewIds;
import app.util.PrefsHelper;
import app.util.ToastUtils;

/**
 * 隐患排查表: shows the chosen check form's questions merged with the answers kept for the task,
 * and keeps them locally as the task's form list for the "服务离场" submit.
 */
public class ZfFormListActivity extends BaseToolbarActivity {

    /**
     * Read from the intent in onCreate; every other method uses its task id to build the per-task
     * preference keys.
     */
    private ZfTasksDisplay tasksDisplay;
    private long formId;
    /**
     * Stays null until the load succeeds; the save action checks this to tell a loaded form from a
     * failed one.
     */
    private List<ZfFormItems> formItems;

    /**
     * With no form given, the task's last chosen form opens again.
     */
    public static void start(Activity activity, ZfTasksDisplay tasksDisplay, ZfForms forms) {
        // For task 42 with forms == null, this reads the key "42form_id". That key is set only by
        // a save in this activity, so the fallback works only after one earlier save.
        long formId = forms != null ? forms.getFormID()
                : PrefsHelper.getLong(activity, tasksDisplay.getTaskId() + "form_id");
        // Zero stands for "no form": PrefsHelper returns it for a missing key here, and a form
        // passed in with id 0 is refused the same way.
        if (formId == 0) {
            ToastUtils.show(activity, "请先选择隐患排查表");
            return;
        }
        Intent intent = new Intent(activity, ZfFormListActivity.class);
        intent.putExtra("tasks", tasksDisplay);
        intent.putExtra("form_id", formId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.taskcommon_recyclerview_layout);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        options.setTitle2("隐患排查");
        setToolbar(options);
        tasksDisplay = getIntent().getParcelableExtra("tasks");
        // Defaults to 0 if the extra is absent, but start() never sends 0, so the request always
        // names a real form.
        formId = getIntent().getLongExtra("form_id", 0);
        RecyclerView recyclerView = findViewById(ViewIds.recyclerview);
        final BaseListFlexAdapter<FormPreviewItem> adapter = new BaseListFlexAdapter<>(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        Map<String, Object> params = new HashMap<>();
        params.put("formID", formId);
        HttpRequest request = new HttpRequest(this);
        // The task passes the cache key so answers saved earlier can be matched to this form's
        // questions. For task 42 the key is "42formlist".
        request.setParams(params, new LiveDangerFormTask(this, cacheKey(tasksDisplay.getTaskId()), formId));
        request.execute(new ResultListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Map<String, Object> result) {
                // "result" is the answer list kept for saving and "items" are the adapter rows.
                // Both must be present in the success map, or the casts and addItems fail here.
                formItems = (List<ZfFormItems>) result.get("result");
                // Inserted at position 0 of an empty adapter, so the rows appear in the order the
                // task returned them.
                adapter.addItems(0, (List<FormPreviewItem>) result.get("items"));
            }

            @Override
            public void onFailure(Map<String, Object> result) {
                ToastUtils.show(ZfFormListActivity.this, "隐患排查表加载失败");
            }
        });
    }

    /**
     * The task's filled form as the submit chain sends it to /gov_scene_task/create.
     */
    static String cacheKey(long taskId) {
        // Shared with the rest of the package, so the saving code and the submit chain read the
        // same key.
        return taskId + "formlist";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuRes.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.save) {
            long taskId = tasksDisplay.getTaskId();
            // A form that did not load leaves the answers kept before in place.
            if (formItems != null) {
                // The form id is written together with the answers, so the id kept in preferences
                // always matches the form those answers came from.
                PrefsHelper.putLong(this, taskId + "form_id", formId);
                // Serialises formItems as it stands when save is tapped. Only edits already
                // written into those objects are included.
                PrefsHelper.putString(this, cacheKey(taskId), new Gson().toJson(formItems));
            }
            // RESULT_OK is returned even when nothing was saved, so a caller cannot use it to tell
            // that answers were stored.
            setResult(Activity.RESULT_OK);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
