/*
 * Shows a list of form types loaded from the server and hands the tapped one back to the screen
 * that opened it. start launches it for result with request code 133. onCreate sets the layout,
 * then initView wires the list view and registers this activity as item-click listener, and then
 * loadFormTypes runs a FormListTask. A tap puts the item's FormType in the result intent under
 * "formType", sets result code 133 and finishes.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.chooseDangerType;

import app.resources2.DrawableIds;
import app.resources2.LayoutRes2;
import app.resources2.StringIds;
import app.resources2.ViewIds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.Map;

public class ChooseDangerTypeActivity extends BaseToolbarActivity implements FlexibleAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    private SwipeRefreshView<FormTypeItem> swipeRefreshView;

    public static final void start(Activity activity) {
        Intent intent = new Intent(activity, ChooseDangerTypeActivity.class);
        activity.startActivityForResult(intent, 133);
    }

    private void initView() {
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle(getString(StringIds.security_type));
        initToolbar(options);

        recyclerView = findViewById(ViewIds.recyclerview);
        swipeRefreshView = findViewById(ViewIds.swipeRefresh);
        // The adapter used on the next line comes from setAdapter, so these two calls must stay in
        // this order.
        swipeRefreshView.setAdapter(recyclerView);
        swipeRefreshView.getAdapter().addListener(this);

    }

    private void loadFormTypes() {
        Map<String, Object>  params = new HashMap<>();
        params.put(
                "type",
                "xcfk_danger_check");
        swipeRefreshView.setMode(SwipeRefreshView.Mode.DISABLED).setParams(params)
                .setTask(new FormListTask(this)).load();
    }

    @Override
    public boolean onItemClick(View view, int position) {
        FormTypeItem item = swipeRefreshView.getItem(position);
        FormType formType = item.getFormType();
        Intent data = new Intent();
        data.putExtra("formType", formType);
        setResult(133, data);
        finish();
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.swipe_refresh_list_view);
        // initView must run first, since loadFormTypes uses swipeRefreshView, which initView
        // assigns.
        initView();
        loadFormTypes();
    }
}
