/*
 * Shows the questions of one sub-form of a task and lets the user score them, add remarks and
 * save. onCreate reads tasksId and the SubMenu from the intent, sets up the switch and list, then
 * loads the records; RecordListListener parses them and calls renderForms. Row taps come back
 * through FormItemCallback to showOptionsDialog or showRemarkDialog, whose callbacks change the
 * shared Form and refresh one row. The switch reports involvement through updateInvolve, with a
 * confirm dialog before turning off. The save menu item posts every row built by buildSaveParams.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseEditActivity;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.task.RawPostTask;

import app.api.domain.ApiDomain;
import app.dialog.CommonDialogs;
import app.dialog.DialogFactory;
import app.request.HttpRequest;
import app.resources2.ViewIds;
import app.resources2.ViewIds2;
import app.resources2.LayoutRes2;
import app.resources2.DrawableIds;
import app.core.res.StringRes;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HiddenDangerListActivity extends BaseEditActivity {
    /**
     * Anchor view handed to the bottom input dialog in showRemarkDialog.
     */
    private LinearLayout formContainer;
    /**
     * Package-private so the listener classes can read its checked state and flip it back.
     */
    Switch switchView;
    RecyclerView recyclerView;
    BaseListFlexAdapter<FormItem> adapter;
    /**
     * Comes from the intent; its id is sent as form_record_id in every request this screen makes.
     */
    private SubMenu subMenu;
    private long tasksId;

    /**
     * Builds one JSON object per adapter row, in row order, and sends the array as a string under
     * q_a. Two rows give "[{task_item_id, final_score, supplementary}, {...}]". org.json drops a
     * key whose value is null, so a row with no score or remark simply lacks that key.
     */
    private Map<String, Object> buildSaveParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("form_record_id", subMenu.getId());
        params.put("task_id", tasksId);

        int count = adapter.getItemCount();
        JSONArray array = new JSONArray();
        Form form;
        JSONObject object;
        for (int i = 0; i < count; i++) {
            FormItem item = adapter.getItem(i);
            form = item.getForm();
            object = new JSONObject();
            try {
                object.put("task_item_id", form.getTaskItemId());
                object.put("final_score", form.getFinalScore());
                object.put("supplementary", form.getSupplementary());
                array.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.put("q_a", array.toString());
        return params;
    }

    /**
     * Fetches the questions for this task and sub-form; the result reaches renderForms through
     * RecordListListener.
     */
    private void loadRecords() {
        RawGetTask task = new RawGetTask(this, ApiDomain.resolveDomain(
                "/task_item/item_record_list"));
        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", tasksId);
        params.put("form_record_id", subMenu.getId());
        request.request(params, task);
        request.setListener(new RecordListListener(this));
    }

    private void setupViews() {
        // Defaults to 0 when the extra is missing; start() always sets it.
        tasksId = getIntent().getLongExtra("tasksId", 0);
        subMenu = getIntent().getParcelableExtra("subMenu");

        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setTitle2(subMenu.getFormName());
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        setToolbarConfig(options);

        adapter = new BaseListFlexAdapter<>(this);
        // The view lookups below depend on setContentView having run first, which onCreate
        // guarantees.
        switchView = findViewById(ViewIds.switch1);
        formContainer = findViewById(ViewIds.layout);
        recyclerView = findViewById(ViewIds.recyclerview);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // is_involve 1 turns the switch on; any other value leaves it off and hides the list.
        switchView.setChecked(subMenu.getIsInvolve() == 1);
        recyclerView.setVisibility(switchView.isChecked() ? View.VISIBLE : View.GONE);
        switchView.setOnClickListener(new SwitchClickListener(this));
    }

    /**
     * By the time this runs the switch is already off. Confirm calls updateInvolve, which sends 2;
     * cancel runs RevertSwitchListener, which turns the switch back on without a request.
     */
    final void showExitConfirm() {
        CommonDialogs.showConfirmDialog(this, "", "关闭后所填写内容将无法保存，请确认是否关闭?",
                        "关闭", "取消", new ConfirmCloseListener(this), new RevertSwitchListener(this));
    }

    private void saveRecords() {
        RawPostTask task = new RawPostTask(this, ApiDomain.resolveDomain("/task_item/item_record_save"));
        HttpRequest request = new HttpRequest(this);
        request.request(buildSaveParams(), task);
        request.setListener(new SaveHiddenDangerListener(this));
    }

    /**
     * Reads the switch at call time, so the sent value always matches what the user now sees;
     * InvolveListener acts on the reply.
     */
    final void updateInvolve() {
        RawPostTask task = new RawPostTask(this, ApiDomain.resolveDomain("/task_item/involve_update"));
        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("form_record_id", subMenu.getId());
        // 1 = involved, 2 = not involved
        params.put("is_involve", switchView.isChecked() ? 1 : 2);
        request.request(params, task);
        request.setListener(new InvolveListener(this));
    }

    @Override
    protected String getWarningMessage() {
        return switchView.isChecked() ? getString(StringRes.dialog_create_warning) : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout, then views and intent data, then the request, because loadRecords needs subMenu
        // and tasksId set.
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.jiangonganze_edit_danger_list_activity);
        setupViews();
        loadRecords();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(ViewIds2.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the save item posts; every item still goes to super so the base class can handle
        // navigation.
        if (item.getItemId() == ViewIds.save) {
            saveRecords();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Prefills the dialog with the current remark, or empty when none; position lets the callback
     * refresh just this row.
     */
    final void showRemarkDialog(Form form, int position) {
        DialogFactory.showBottomInputDialog(this, "请输入专家建议", form.getSupplementary() == null ? "" : form.getSupplementary(),
                "请输入专家建议", formContainer,
                new RemarkInputCallback(this, form, position));
    }

    /**
     * Extra keys here must match the ones setupViews reads.
     */
    public static void start(Activity activity, long tasksId, SubMenu subMenu) {
        Intent intent = new Intent(activity, HiddenDangerListActivity.class);
        intent.putExtra("tasksId", tasksId);
        intent.putExtra("subMenu", subMenu);
        activity.startActivity(intent);
    }

    /**
     * Rebuilds the whole list. A null list is treated as empty, so a failed parse just clears the
     * screen. For classify ids 3, 3, 5 the first 3 keeps its title, the second has classify set to
     * null and the 5 keeps its own. The null is written into the Form itself, and FormItem then
     * shows a separator line instead of a subtitle.
     */
    final void renderForms(List<Form> list) {
        adapter.clearItems();
        FormItem child;
        int count = list == null ? 0 : list.size();
        Form form;
        // Only the first form of each classify keeps its classify title
        SparseArray<String> array = new SparseArray<>();
        for (int i = 0; i < count; i++) {
            form = list.get(i);
            if (array.get(form.getClassifyId()) == null) {
                array.append(form.getClassifyId(), form.getClassify());
            } else {
                form.setClassify(null);
            }
            child = new FormItem(form);
            child.setListener(new FormItemCallback(this));
            adapter.addData(child);
        }
        // One full refresh after all rows are appended, rather than one per append.
        adapter.notifyDataSetChanged();
    }

    /**
     * Does nothing when there is no form or no options. The same options list goes to the
     * listener, so the clicked index picks the matching string.
     */
    final void showOptionsDialog(Form form, int position) {
        if (form == null || form.getScoreOptions() == null) {
            return;
        }
        List<String> options = form.getScoreOptions();
        String title = "请选择";
        CommonDialogs.showListDialog(this, title, options,
                new OptionClickListener(this, form, options, position));
    }
}
