/*
 * Lists the check items of one form from /safety_form_item/show and lets the user add, edit or
 * delete them. Tapping a row (through onItemClick) or the add button opens CreateItemActivity, with the
 * row's form or with null. Removing a row first asks for confirmation, and the confirm listener
 * gets this activity and the position. loadItemList and deleteItem are package-visible, so helper
 * classes such as the refresh subscriber and the confirm listener can call back into this
 * activity.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.domain.ApiDomain;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.ids.DrawableIds;
import app.common.res.LayoutIds;
import app.ids.ViewIds;
import app.dialog.CommonDialogs;

import com.cs.anzefuwu.task_anquanpinggu.execute.special.create.CreateItemActivity;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.task.RawPostTask;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialOtherActivity extends BaseToolbarActivity
        implements SpecialFormAdapter.RemoveListener, FlexibleAdapter.OnItemClickListener {

    /**
     * Rows are SpecialFormAdapter instances with this activity as their remove listener, not as an
     * item listener.
     */
    BaseListFlexAdapter<SpecialFormAdapter> adapter;

    private RecyclerView recyclerView;

    private View addButton;

    private RelativeLayout rootLayout;

    private long taskId;

    private int formId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.anquanpinggu_special_list_activity);
        initViews();
        loadItemList();
    }

    private void initViews(){
        taskId = getIntent().getLongExtra("tasksId", 0);
        formId = getIntent().getIntExtra("formId",0);
        ToolbarOptions options = new ToolbarOptions();
        options.setTitle(getIntent().getStringExtra("title"));
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        setToolbarConfig(options);
        recyclerView = findViewById(ViewIds.recyclerview);
        // Shares its layout with SpecialFormActivity; this screen shows the add button instead of
        // the involve switch.
        addButton = findViewById(ViewIds.add_btn);
        rootLayout = findViewById(ViewIds.layout);
        adapter = new BaseListFlexAdapter<>(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.addListener(this);
        addButton.setVisibility(View.VISIBLE);
        resourceRegistry.register("action_refresh", new SpecialOtherRefreshSubscriber(this));
    }

    /**
     * Unlike the load in SpecialFormActivity, this request never sends classify_id, and the reply
     * goes to SpecialOtherLoadCallback.
     */
    final void loadItemList(){
        Map<String,Object> params = new HashMap<>();
        params.put("form_id",formId);
        params.put("task_id",taskId);
        RawGetTask task = new RawGetTask(this, ApiDomain.insuranceUrl("/safety_form_item/show"));
        HttpRequest request = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        options.setRetryable(false);
        request.setLoadingOptions(options);
        request.execute(params,task);
        request.setListener(new SpecialOtherLoadCallback(this));
    }

    /**
     * Adds one row per form in list, with a null list adding none, then refreshes the view once.
     */
    void populateItems(List<SpecialForm> list){
        adapter.clear();
        int size = list!=null?list.size():0;
        for (int i=0;i<size;i++){
            SpecialForm item = list.get(i);
            SpecialFormAdapter formAdapter = new SpecialFormAdapter(item);
            formAdapter.setRemoveListener(this);
            adapter.addItem(formAdapter);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens CreateItemActivity for the form at position, passing along the task and form ids;
     * always returns false.
     */
    @Override
    public boolean onItemClick(View view, int position) {
        SpecialFormAdapter formAdapter = adapter.getItem(position);
        CreateItemActivity.start(this,taskId,formId,formAdapter.getForm());
        return false;
    }

    /**
     * Asks for confirmation with no title; the position goes to SpecialOtherItemClickListener
     * together with this activity.
     */
    @Override
    public void onRemove(int position) {
        CommonDialogs.showConfirmDialog(
                this,
                null,
                "确定删除此检查项目？",
                new SpecialOtherItemClickListener(this,position)
        );
    }

    /**
     * The row is looked up by position when this runs, so position must still point at the row
     * that was confirmed. Only task_item_id is posted; the position is kept for
     * SpecialOtherDeleteCallback.
     */
    final void deleteItem(int position){
        final SpecialFormAdapter formAdapter = adapter.getItem(position);
        HttpRequest request = new HttpRequest(this);
        RawPostTask task = new RawPostTask(this, ApiDomain.insuranceUrl("/safety_form_item/delete"));
        Map<String,Object> params = new HashMap<>();
        params.put("task_item_id",formAdapter.getForm().getTaskItemId());
        request.execute(params,task);
        request.setListener(new SpecialOtherDeleteCallback(this,position));
    }

    /**
     * Has the public void (View) signature used by android:onClick, and passes null where onItemClick passes
     * the row's form.
     */
    public void onClickAdd(View view){
        CreateItemActivity.start(this,taskId,formId,null);
    }

    /**
     * Writes no classifyId extra; the keys match those read in initViews.
     */
    public static void start(Activity activity,long taskId,int formId,String name){
        Intent intent = new Intent(activity,SpecialOtherActivity.class);
        intent.putExtra("tasksId",taskId);
        intent.putExtra("title",name);
        intent.putExtra("formId",formId);
        activity.startActivity(intent);
    }
}
