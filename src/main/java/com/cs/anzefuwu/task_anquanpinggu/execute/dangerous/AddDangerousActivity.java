/*
 * Form screen that adds a hazardous chemical to a task or edits an existing one. Extras give the
 * task id, the record id (0 means new) and a type; the type hides the fields that do not apply to
 * it. When a record is being edited, its detail is requested on open. On save, the name and risk
 * category are required; then every visible, filled form view is gathered into one parameter map
 * and posted to the create or update endpoint. Choice fields open list or multi-choice dialogs
 * whose callbacks receive the view to fill.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.dangerous;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import app.util.StringUtils;
import app.util.ToastUtils;
import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.lib.common.MenuRes;
import app.ids.StringRes;
import app.ids.ViewIds;
import app.api.domain.ApiDomain;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.dialog.CommonDialogs;
import app.timepicker.adapter.MultiChoiceAdapter;

import com.cs.commonview.base.BaseEditActivity;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.ui.widget.form.AbsFormView;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.jeeancommon.ui.widget.form.InputView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增或编辑危险化学品
 */
public class AddDangerousActivity extends BaseEditActivity {

    private long taskId;
    private long dangerousId;
    private int type;

    private LinearLayout layoutContainer;
    /**
     * Maps type to the view tags to hide: type 1 hides working_procedure and
     * temporary_storage_location, type 2 hides storage_method and storage_location.
     */
    private Map<Integer, List<String>> hiddenFieldsByType = new HashMap<>();
    private InputView nameInput;
    private ChooseView riskCategoryView;
    /**
     * Passed with the four fixed countermeasure options to MultiChoiceAdapter.markChecked each
     * time the dialog opens.
     */
    List<MultiChoiceAdapter.MultiItem> countermeasureItems;

    /**
     * Builds the save request body: task_id, type, id when editing, then one
     * entry per form view keyed by its tag. For example, task 3, type 2, editing id 7 gives
     * task_id 3, type 2, id 7 plus the filled fields.
     */
    private Map<String, Object> buildSaveParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        params.put("type", type);
        if (dangerousId != 0) {
            params.put("id", dangerousId);
        }
        int childCount = layoutContainer.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View view = layoutContainer.getChildAt(i);
            if (view instanceof AbsFormView) {
                AbsFormView formView = (AbsFormView) view;
                // Empty views and views hidden by hideFieldsByType are skipped, so a hidden field
                // is never sent even if it holds text.
                if (StringUtils.isNotEmpty(formView.getValue()) && formView.getVisibility() == View.VISIBLE) {
                    params.put(formView.getTag().toString(), formView.getValue());
                    // A view that also has a key and a param adds a second pair, key to param, and
                    // only when both are non-empty.
                    if (StringUtils.isNotEmpty(formView.getParam()) && StringUtils.isNotEmpty(formView.getKey())) {
                        params.put(formView.getKey(), formView.getParam());
                    }
                }
            }
        }
        return params;
    }


    @Override
    protected String getWarningMessage() {
        return getString(StringRes.dialog_create_warning);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.anquanpinggu_add_dangerous_activity);
        // initViews must run first, because it reads type and the ids and fills the container and
        // the hide map that the next two calls use.
        initViews();
        hideFieldsByType();
        loadDetail();
    }

    private void initViews() {
        layoutContainer = findViewById(ViewIds.layout);
        riskCategoryView = findViewById(ViewIds.risk_category);

        // Keys and defaults match start(): a missing "id" gives 0, which means add mode; a missing
        // "type" gives 1.
        dangerousId = getIntent().getLongExtra("id", 0);
        type = getIntent().getIntExtra("type", 1);
        taskId = getIntent().getLongExtra("tasksId", 0);
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setTitle2(dangerousId == 0 ? "添加危险化学品" : "编辑危险化学品");
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        setToolbarConfig(options);

        hiddenFieldsByType.put(1, Arrays.asList("working_procedure", "temporary_storage_location"));
        hiddenFieldsByType.put(2, Arrays.asList("storage_method", "storage_location"));
        nameInput = findViewById(ViewIds.name);
    }

    /**
     * Add mode has no record to load; edit mode requests the detail once with retry turned off,
     * and AddDangerousResultListener handles the reply.
     */
    private void loadDetail() {
        if (dangerousId == 0) {
            // 新增时，不需要查询详情
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", dangerousId);

        RawGetTask rawGetTask = new RawGetTask(this, ApiDomain.insuranceUrl("/dangerous_chemicals/show"));
        HttpRequest httpRequest = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        options.setRetryable(false);
        httpRequest.setLoadingOptions(options);
        httpRequest.execute(params, rawGetTask);
        httpRequest.setListener(new AddDangerousResultListener(this));
    }

    private void hideFieldsByType() {
        // Each tag is looked up inside the form container, and its view is set to GONE.
        for (String fieldTag : hiddenFieldsByType.get(type)) {
            layoutContainer.findViewWithTag(fieldTag).setVisibility(View.GONE);
        }
    }

    /**
     * The name is checked before the risk category; the first empty one shows its own hint as a
     * toast and stops the save.
     */
    private void save() {
        if (!StringUtils.isNotEmpty(nameInput.getValue())) {
            ToastUtils.show(this, nameInput.getHint());
            return;
        }
        if (!StringUtils.isNotEmpty(riskCategoryView.getValue())) {
            ToastUtils.show(this, riskCategoryView.getHint());
            return;
        }
        final HttpRequest httpRequest = new HttpRequest(this);
        // A dangerousId of 0 posts to create; any other id posts to update, and buildSaveParams puts
        // that id in the body.
        RawPostTask postTask = new RawPostTask(this, ApiDomain.insuranceUrl(dangerousId == 0 ? "/dangerous_chemicals/create" : "/dangerous_chemicals/update"));
        httpRequest.execute(buildSaveParams(), postTask);
        httpRequest.setListener(new AddDangerousFinishListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuRes.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save is handled here, but the event is still passed on to the superclass.
        if (item.getItemId() == ViewIds.save) {
            save();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Public and taking a View, as Android needs for click handlers named in the layout; the
     * passed view must be a ChooseView.
     */
    public void onClickRiskCategory(View view) {
        showOptions(Arrays.asList("甲类", "乙类", "丙类", "丁类", "戊类"), (ChooseView) view);
    }

    public void onClickPackingCategory(View view) {
        showOptions(Arrays.asList("Ⅰ类", "Ⅱ类", "Ⅲ类"), (ChooseView) view);
    }

    /**
     * The four options have ids 1 to 4; ChooseListCallback gets the clicked view so it can write
     * the choice back.
     */
    public void onClickChooseCountermeasures(View view) {
        CommonDialogs.showMultiChoiceDialog(this,
                MultiChoiceAdapter.markChecked(Arrays.asList(new MultiChoiceAdapter.MultiItem("防爆措施", 1),
                        new MultiChoiceAdapter.MultiItem("监测监控", 2),
                        new MultiChoiceAdapter.MultiItem("应急方案", 3),
                        new MultiChoiceAdapter.MultiItem("MSDS", 4))
                        , countermeasureItems
                ), new ChooseListCallback(this, view));
    }

    /**
     * The dialog title is the chooser's hint, and the listener gets the same option list to turn a
     * clicked index into a value.
     */
    private void showOptions(List<String> options, ChooseView view) {
        CommonDialogs.showListDialog(this, view.getHint(), options, new ChooseItemClickListener(this, view, options));
    }

    /**
     * Writes the extras under the keys that initViews reads; pass 0 as dangerousId to open in add
     * mode.
     */
    public static void start(Activity activity, long taskId, long dangerousId, int type) {
        Intent intent = new Intent(activity, AddDangerousActivity.class);
        intent.putExtra("tasksId", taskId);
        intent.putExtra("type", type);
        intent.putExtra("id", dangerousId);
        activity.startActivity(intent);
    }

    /**
     * 填充表格内容
     *
     * @param jsonObject JSON对象
     */
    void fillForm(JSONObject jsonObject) throws JSONException {
        int childCount = layoutContainer.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View view = layoutContainer.getChildAt(i);
            String tag = view.getTag().toString();
            String value = jsonObject.has(tag) && !jsonObject.isNull(tag) ? jsonObject.getString(tag) : "";
            if (view instanceof AbsFormView) {
                AbsFormView formView = (AbsFormView) view;
                formView.setValue(value);
                String key = formView.getKey();
                if (view instanceof ChooseView && StringUtils.isNotEmpty(key) && jsonObject.has(key) && !jsonObject.isNull(key)) {
                    formView.setParam(jsonObject.getString(key));
                }
            }
        }
    }
}
