/*
 * Edits the evaluation opinion or the remark of a hazardous-chemicals task in a form whose child
 * views are keyed by their tags. onCreate reads the task id, type and flag from the intent and
 * reveals the field group chosen by type and flag. It then requests the saved values from
 * check_show, and SaveRemarkResultListener writes them back through fillForm. The choice dialogs
 * write text and codes into form views. The save menu item posts every visible, non-empty field to
 * conserve, and SaveRemarkFinishListener then closes the screen or shows the error.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.dangerous;

import app.api.domain.ApiDomain;
import app.dialog.CommonDialogs;
import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.StringRes;
import app.ids.ViewIds;
import app.ids.ViewIds2;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.timepicker.adapter.MultiChoiceAdapter;
import app.timepicker.adapter.MultiChoiceAdapter.MultiItem;
import app.util.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.cs.commonview.base.BaseEditActivity;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.ui.widget.form.AbsFormView;
import com.cs.jeeancommon.ui.widget.form.ChooseVerticalView;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.jeeancommon.ui.widget.form.InputMultilineView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveRemarkActivity extends BaseEditActivity {

    //<editor-fold desc="字段定义">
    private InputMultilineView remarkView;
    /**
     * Read from the int extra "type" (default 1) and sent in both requests; it also picks the
     * default remark text and, together with flag, the visible field group.
     */
    private long type;
    private long taskId;
    private LinearLayout layoutContainer;
    /**
     * Last safe-storage selection, written by SafeStorageChooseCallback and handed back to the
     * dialog when it reopens; null until the first selection.
     */
    List<MultiItem> safeStorageItems;
    /**
     * Maps "type_flag" keys to the tags of the form views that must be made visible for that
     * combination.
     */
    private Map<String, List<String>> fieldGroups = new HashMap<>();
    private long flag; // 1 评估意见, 2 备注
    //</editor-fold>

    //<editor-fold desc="初始化">

    private Map<String,Object> buildSaveParams(){
        // Builds the conserve request body. It starts with task_id and type, then adds each
        // visible AbsFormView child that has a non-empty value, stored under the view's tag, plus
        // its param under its key when both are non-empty. Hidden fields are dropped even when
        // they hold text, so the default remark set in initView is sent only when the remarks view
        // was shown.
        Map<String,Object> params = new HashMap<>();
        params.put("task_id",this.taskId);
        params.put("type",this.type);
        int len = layoutContainer.getChildCount();
        for (int i =0;i<len;i++){
            View view = layoutContainer.getChildAt(i);
            // Only AbsFormView children carry tagged values; other children are skipped.
            if (!(view instanceof AbsFormView)){
                continue;
            }
            AbsFormView absFormView = (AbsFormView) view;
            if (StringUtils.isNotEmpty(absFormView.getValue()) && absFormView.getVisibility()==View.VISIBLE){
                params.put(absFormView.getTag().toString(),absFormView.getValue());
                // For a pick made through ChooseVerticalItemClickListener, the text goes under the
                // tag and its code, such as "1", goes under the key.
                if (StringUtils.isNotEmpty(absFormView.getParam()) && StringUtils.isNotEmpty(absFormView.getKey())) {
                    params.put(absFormView.getKey(),absFormView.getParam());
                }
            }
        }
        return params;
    }

    /**
     * Must run before showFieldsForType and loadDangerousCheck, which both read the container,
     * type, flag and taskId set here.
     */
    private void initView() {
        layoutContainer = findViewById(ViewIds.layout);
        remarkView = findViewById(ViewIds.remarks);
        // getIntExtra matches the int that start() puts; the result widens to long.
        type = getIntent().getIntExtra("type",1);
        flag = getIntent().getIntExtra("flag",1);
        taskId = getIntent().getLongExtra("tasksId", 0l);
        BaseToolbarActivity.ToolbarOptions toolbarOptions = new BaseToolbarActivity.ToolbarOptions();
        toolbarOptions.setTitle2(getIntent().getStringExtra("title"));
        toolbarOptions.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        setToolbarConfig(toolbarOptions);

        // Example: type 1 with flag 1 reveals the storage, packing and mass fields, while type 2
        // with flag 1 reveals only the opinion text.
        fieldGroups.put("1_1", Arrays.asList("evaluation_opinions_title", "safe_storage", "maximum_mass", "packing_type", "requirement", "total_mass"));
        fieldGroups.put("1_2", Arrays.asList("remarks_title", "remarks"));
        fieldGroups.put("2_1", Arrays.asList("evaluation_opinions_title", "evaluation_opinions"));
        fieldGroups.put("2_2", Arrays.asList("remarks", "remarks_title"));

        // Prefills a type-dependent default remark; a non-null "remarks" value returned by
        // check_show replaces it in fillForm.
        remarkView.setValue(getString(type == 1L ? StringRes.save_remark : StringRes.use_remark));
    }
    @Override
    protected String getWarningMessage(){
        return getString(StringRes.dialog_create_warning);
    }

    //</editor-fold>

    //<editor-fold desc="业务逻辑">

    private void loadDangerousCheck (){
        // Fetches the saved record for this task and type with retry turned off in the loading
        // options; SaveRemarkResultListener receives the response and fills the form.
        Map<String,Object> params = new HashMap<>();
        params.put("task_id",taskId);
        params.put("type",type);
        RawGetTask task = new RawGetTask(this, ApiDomain.insuranceUrl("/dangerous_chemicals/check_show"));
        HttpRequest request = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        loadingOptions.setRetryable(false);
        request.setLoadingOptions(loadingOptions);
        request.execute(params,task);

        request.setListener(new SaveRemarkResultListener(this));
    }
    private void showFieldsForType() {
        // The key joins the two longs, so type 2 with flag 2 gives "2_2"; only the four
        // combinations of 1 and 2 are stored. Every listed tag must match a view inside the
        // container.
        List<String> items = fieldGroups.get(type + "_" + flag);
        for (String v : items) {
            layoutContainer.findViewWithTag(v).setVisibility(View.VISIBLE);
        }
    }

    private void submitRemark() {
        // Sends what buildSaveParams gathers at the moment of the tap, so only fields visible and filled
        // then are saved.
        HttpRequest request = new HttpRequest(this);
        RawPostTask task = new RawPostTask(this,ApiDomain.insuranceUrl("/dangerous_chemicals/conserve"));
        request.execute(buildSaveParams(),task);
        request.setListener(new SaveRemarkFinishListener(this));
    }


    /**
     * 评估意见
     *
     * @param view
     */
    public void onClickRequirement(final View view) {
        // The picked index plus one becomes the param, so "符合" is sent as 1 and "不符合" as 2.
        final List<String> options = Arrays.asList("符合", "不符合");
        CommonDialogs.showListDialog(this, "请选择", options, new ChooseVerticalItemClickListener(this,view,options));


    }

    /**
     * 安全储存
     *
     * @param view
     */

    public void onClickSafeStorage(final View view) {
        // Each option carries a code from 1 to 7 as its data; SafeStorageChooseCallback joins the
        // chosen codes with commas, so the first and third options yield "1,3".
        List<MultiItem> mItems = new ArrayList<>();
        mItems.add(new MultiItem("专库存放", 1));
        mItems.add(new MultiItem("电气防爆", 2));
        mItems.add(new MultiItem("防溢散", 3));
        mItems.add(new MultiItem("安全警示标识", 4));
        mItems.add(new MultiItem("防护用品", 5));
        mItems.add(new MultiItem("应急物资", 6));
        mItems.add(new MultiItem("消防设施", 7));
        // The fresh list is passed to markChecked together with safeStorageItems, so the previous
        // selection reaches the dialog.
        CommonDialogs.showMultiChoiceDialog(this, MultiChoiceAdapter.markChecked(mItems, safeStorageItems), new SafeStorageChooseCallback(this,view));
    }
    //</editor-fold>

    //<editor-fold desc="继承方法">
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutRes2.anquanpinggu_dangerous_save_activity);
        initView();
        // Visibility must be settled before saving, because buildSaveParams sends only visible fields.
        showFieldsForType();
        loadDangerousCheck();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(ViewIds2.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Any other menu item falls through to the superclass.
        if (id == ViewIds.save) {
            submitRemark();
        }
        return super.onOptionsItemSelected(item);
    }
    //</editor-fold>

    //<editor-fold desc="类跳转">
    public static void start(Activity activity, long entId, int type, String title, int flag) {
        // entId is stored under "tasksId", and type and flag are stored as int extras, matching the
        // keys and getters initView uses.
        Intent intent = new Intent(activity, SaveRemarkActivity.class);
        intent.putExtra("tasksId", entId);
        intent.putExtra("type", type);
        intent.putExtra("flag", flag);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }
    //</editor-fold>

    //<editor-fold desc="类回显">

    /**
     * 回显
     * @param json
     * @throws JSONException
     */
    void fillForm(JSONObject json) throws JSONException{
        // Uses each form view's tag as the JSON key. Missing or null keys leave the current value
        // in place, such as the default remark. For choice children (ChooseView and ChooseVerticalView,
        // the fields of this screen) the code under the view's
        // key is required: getString throws JSONException when it is absent, which ends the loop
        // and leaves the later views unfilled.
        int len = layoutContainer.getChildCount();
        for (int i=0;i<len;i++){
            View formView = layoutContainer.getChildAt(i);
            if (!(formView instanceof AbsFormView)){
                continue;
            }
           String value;
            value = json.isNull(formView.getTag().toString()) ? null : json.getString(formView.getTag().toString());
            AbsFormView absFormView = (AbsFormView) formView;
            if (value != null){
                absFormView.setValue(value);
            }
            if (formView instanceof ChooseView || formView instanceof ChooseVerticalView){
                absFormView.setParam(json.getString(absFormView.getKey()));
            }
        }
    }

    //</editor-fold>

}
