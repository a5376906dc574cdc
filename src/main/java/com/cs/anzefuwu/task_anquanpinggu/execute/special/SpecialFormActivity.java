/*
 * Shows the checklist items of one safety form for a task and posts the user's answers back.
 * onCreate reads the task, form and optional classify ids from the launching intent, sets up the
 * list, then requests items from new_item_list, with the reply going to SpecialFormLoadCallback.
 * Row taps come back through the FormItemListener methods. Each opens a dialog whose listener
 * receives the row's SpecialForm and position, so edits land directly on the forms the adapter
 * holds. Saving reads those same forms back out of the adapter, turns them into a JSON array and
 * posts it to the create endpoint.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseEditActivity;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.task.RawPostTask;

import app.api.domain.ApiDomain;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.ids.DrawableIds;
import app.common.res.LayoutIds;
import app.common.res.MenuIds;
import app.common.res.StringIds;
import app.ids.ViewIds;
import app.dialog.CommonDialogs;
import app.dialog.DialogFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpecialFormActivity extends BaseEditActivity implements SpecialFormAdapter.FormItemListener{

    /**
     * Each row is a SpecialFormAdapter wrapping one SpecialForm; these forms are both what the
     * dialogs edit and what buildSubmitParams serialises.
     */
    BaseListFlexAdapter<SpecialFormAdapter> adapter;

    private RecyclerView recyclerView;

    private RelativeLayout rootLayout;

    /**
     * Clicks on this switch go to SpecialFormCheckListener, which is given this activity.
     */
    Switch involveSwitch;

    private long taskId;

    private int formId;

    /**
     * Zero means no classification: classify_id is then left out of both the load request and the
     * save request.
     */
    private int classifyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initViews, because every findViewById there looks it up.
        setContentView(LayoutIds.anquanpinggu_special_list_activity);
        initViews();
        loadItemList();
    }

    private void initViews() {
        // These extra keys must match the ones written in startWithClassify; the task id travels
        // under "tasksId".
        taskId = getIntent().getLongExtra("tasksId", 0);
        formId = getIntent().getIntExtra("formId", 0);
        classifyId = getIntent().getIntExtra("classifyId", 0);
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setTitle(getIntent().getStringExtra("title"));
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        setToolbarConfig(options);
        involveSwitch = findViewById(ViewIds.switch1);
        recyclerView = findViewById(ViewIds.recyclerview);
        rootLayout = findViewById(ViewIds.layout);
        adapter = new BaseListFlexAdapter<>(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The same list layout is used by SpecialOtherActivity; this screen makes only the involve
        // switch visible.
        involveSwitch.setVisibility(View.VISIBLE);
        involveSwitch.setOnClickListener(new SpecialFormCheckListener(this));
    }

    private void loadItemList(){
        Map<String,Object> params = new HashMap<>();
        params.put("form_id",formId);
        params.put("task_id",taskId);
        // Screens opened through start() have classifyId 0, so their request carries only form_id
        // and task_id.
        if (classifyId!=0){
            params.put("classify_id",classifyId);
        }
        RawGetTask task = new RawGetTask(this, ApiDomain.insuranceUrl("/safety_form_item/new_item_list"));
        HttpRequest request = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        options.setRetryable(false);
        request.setLoadingOptions(options);
        request.execute(params,task);
        request.setListener(new SpecialFormLoadCallback(this));
    }


    /**
     * Adds one SpecialFormAdapter row per form in list; a null list adds none. Each new row gets
     * this activity as its item listener, so taps come back as onCheckClick, onAnswerClick or
     * onReasonShow with the row position. The view is refreshed once after the loop rather than
     * per row.
     */
    void populateItems(List<SpecialForm> list){
        adapter.clear();
        int size = list!=null?list.size():0;
        for (int i=0;i<size;i++){
            SpecialForm item = list.get(i);
            SpecialFormAdapter formAdapter = new SpecialFormAdapter(item);
            formAdapter.setItemListener(this);
            adapter.addItem(formAdapter);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Supplies the dialog_create_warning string to BaseEditActivity.
     */
    @Override
    protected String getWarningMessage() {
        return getString(StringIds.dialog_create_warning);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.save,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the save item starts a submission, and super is still called for every item, save
        // included.
        if (item.getItemId()==ViewIds.save){
            submitItems();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * No loading options are set for the save request; its reply goes to SpecialFormSaveCallback.
     */
    private void submitItems(){
        HttpRequest request = new HttpRequest(this);
        RawPostTask task = new RawPostTask(this, ApiDomain.insuranceUrl("/safety_form_item/create"));
        request.execute(buildSubmitParams(),task);
        request.setListener(new SpecialFormSaveCallback(this));
    }

    /**
     * Builds the save body from the current state of every row, in adapter order, and sends the
     * answers as q_a, a JSON array encoded as a string. For example, two rows where the first has
     * final result "A" and no review text give q_a = [{item_id, tag, final_result:"A",
     * review_situation:"", rectify_reason:"", check_project:"", question_type:1}, {...}].
     */
    private Map<String,Object> buildSubmitParams(){
        Map<String,Object> params = new HashMap<>();
        params.put("form_id",formId);
        params.put("task_id",taskId);
        if (classifyId!=0){
            params.put("classify_id",classifyId);
        }
        int count = adapter.getItemCount();
        JSONArray array = new JSONArray();
        for (int i=0;i<count;i++){
            SpecialForm form = adapter.getItem(i).getForm();
            JSONObject object = new JSONObject();
            try {
                object.put("item_id",form.getItemId());
                object.put("tag",form.getTag());
                // Null text fields become empty strings, so every object always carries all four
                // text keys.
                object.put("final_result",form.getFinalResult()!=null?form.getFinalResult():"");
                object.put("review_situation",form.getReviewSituation()!=null?form.getReviewSituation():"");
                object.put("rectify_reason",form.getRectifyReason()!=null?form.getRectifyReason():"");
                object.put("check_project",form.getCheckProject()!=null?form.getCheckProject():"");
                // question_type is always 1 for items sent from this screen.
                object.put("question_type",1);
                array.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.put("q_a",array.toString());
        return params;
    }

    /**
     * All three listener callbacks look up the row by position and pass both its adapter and the
     * position on to the matching dialog.
     */
    @Override
    public void onCheckClick(TextView view, int position) {
        SpecialFormAdapter formAdapter = adapter.getItem(position);
        showReviewDialog(formAdapter,position);
    }

    @Override
    public void onAnswerClick(TextView view, int position) {
        SpecialFormAdapter formAdapter = adapter.getItem(position);
        showChooseDialog(formAdapter,position);
    }

    @Override
    public void onReasonShow(TextView view, int position) {
        SpecialFormAdapter formAdapter = adapter.getItem(position);
        showRectifyDialog(formAdapter,position);
    }

    // Off: backs up the current values and marks every item as not involved; on: restores the backups.
    final void applyInvolveToAll(boolean isChecked){
        // The rectify reason and check project are left unchanged in both directions; while off,
        // review_situation is null and so is later sent as an empty string.
        int count = adapter.getItemCount();
        for (int i=0;i<count;i++){
            SpecialForm form = adapter.getItem(i).getForm();
            if (!isChecked){
                form.setFinalResultBak(form.getFinalResult());
                form.setFinalResult("不涉及");
                form.setReviewSituationBak(form.getReviewSituation());
                form.setReviewSituation(null);
            }else {
                form.setFinalResult(form.getFinalResultBak());
                form.setReviewSituation(form.getReviewSituationBak());
            }
        }
        // One full refresh after the loop redraws every row with its new values.
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens a bottom input dialog prefilled with the current rectify reason, with null shown as
     * empty. Unlike the review dialog it has a clear action: typed text goes to
     * SpecialFormEditTextListener and clearing goes to SpecialFormClearReasonListener, both
     * holding the form and position.
     */
    private void showRectifyDialog(final SpecialFormAdapter formAdapter, final int position){
        final SpecialForm form = formAdapter.getForm();
        DialogFactory.showBottomInputDialog(
                this,
                "不符合原因",
                form.getRectifyReason() == null ? "" : form.getRectifyReason(),
                "请输入不符合原因",
                rootLayout,
                new SpecialFormEditTextListener(this,form,position),
                new SpecialFormClearReasonListener(this,form,position));
    }

    private void showReviewDialog(final SpecialFormAdapter formAdapter,final int position){
        final SpecialForm form = formAdapter.getForm();
        // Single-listener variant: the entered text is handed to SpecialFormAddTextListener with
        // the form and its position, and there is no clear action.
        DialogFactory.showBottomInputDialog(
            this,
            "复查情况",
            form.getReviewSituation() == null ? "" : form.getReviewSituation(),
            "请输入复查情况",
            rootLayout,
            new SpecialFormAddTextListener(this,form,position));
    }

    private void showChooseDialog(final SpecialFormAdapter formAdapter, final int position){
        final SpecialForm form = formAdapter.getForm();
        // A form without answer options opens no dialog, so tapping its answer does nothing.
        if (form.getAnswer()==null){
            return;
        }

        // The choices shown are form.getAnswer(); the picked entry goes to
        // SpecialFormItemClickListener with the form and position.
        CommonDialogs.showListDialog(this,
            "请选择",
            form.getAnswer(),new SpecialFormItemClickListener(this,form,position));
    }

    /**
     * Launches without a classification: classifyId is 0, so classify_id is omitted from this
     * screen's requests.
     */
    public static void start(Activity activity,long taskId,int formId,String name){
        startWithClassify(activity,taskId,formId,0,name);
    }

    /**
     * The extra keys written here are the ones initViews reads back.
     */
    public static void startWithClassify(Activity activity, long taskId,int formId,int classifyId,String name){
        Intent intent = new Intent(activity,SpecialFormActivity.class);
        intent.putExtra("tasksId",taskId);
        intent.putExtra("classifyId",classifyId);
        intent.putExtra("title",name);
        intent.putExtra("formId",formId);
        activity.startActivity(intent);
    }
}
