/*
 * Shows the details of one scene hazard. start launches it with a task item id. onCreate sets the
 * toolbar, looks up the views, then requests /report/scene_task_show through
 * RentHiddenDangerLoader. RentHiddenDangerDetailsListener stores the parsed hazard in the danger
 * field and calls bindData, which fills each line and hides lines with no text.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.danger;

import app.request.HttpRequest;
import app.resource.DrawableIds;
import app.resource.LayoutRes2;
import app.resource.ViewIds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cs.chuzubaofuwu.task_chuzuwu.execute.danger.SceneRiskAdapter;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;

import java.util.HashMap;
import java.util.Map;

public class RentHiddenDangerDetailsActivity extends BaseToolbarActivity {
    /**
     * Package-private so the listener can store the loaded hazard before calling bindData, which
     * does nothing while this is null.
     */
    RentHiddenDanger danger;
    private DetailTitleView titleView;
    private DetailLineView typeView;
    private DetailLineView levelView;
    private DetailLineView placeView;
    private DetailLineView remarkView;
    private DetailLineImageView imageView;
    private DetailLineView timeView;
    private LinearLayout layout;
    /**
     * Task item id from the intent. It stays 0 when the extra is missing and is sent as
     * task_item_id.
     */
    private long taskId;

    private void initView(){
        if (getIntent().hasExtra("taskId"))  taskId = getIntent().getLongExtra("taskId", 0L);

        titleView = findViewById(ViewIds.hidden_name);
        typeView = findViewById(ViewIds.hidden_type);
        levelView = findViewById(ViewIds.hidden_level);
        placeView = findViewById(ViewIds.place);
        remarkView = findViewById(ViewIds.hidden_remark);
        imageView = findViewById(ViewIds.site_image);
        timeView = findViewById(ViewIds.tv_time);
        // Container of the detail lines; it becomes visible only once data is bound.
        layout = findViewById(ViewIds.layout_hidden_rent);
    }

    private void loadData() {

        RentHiddenDangerLoader loader = new RentHiddenDangerLoader(this);

        Map<String, Object> params = new HashMap<>();
        // The key is task_item_id, which matches the id the list screen takes from the tapped row.
        params.put("task_item_id", taskId);

        HttpRequest request = new HttpRequest(this);
        request.execute(params, loader);

        // A separate listener object receives the reply and writes it back into this activity.
        RentHiddenDangerDetailsListener listener = new RentHiddenDangerDetailsListener(this);
        request.setListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.chuzuwu_hidden_danger_details_activity);

        ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.setTitle("现场隐患详情");
        toolbarOptions.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        setupToolbar(toolbarOptions);

        initView();
        loadData();
    }

    /**
     * 启动新的现场隐患详情.
     */
    public static void start(Activity activity, long taskId) {
        Intent intent = new Intent(activity, RentHiddenDangerDetailsActivity.class);
        intent.putExtra("taskId", taskId);
        // Starts the screen for a result with request code 10000.
        activity.startActivityForResult(intent, 10000);
    }

    /**
     * Returns early while the danger field is null. The listener sets that field to this same
     * object first, so a null parse result leaves the layout hidden.
     */
    void bindData(RentHiddenDanger data) {
        if (danger == null) return;
        layout.setVisibility(View.VISIBLE);
        titleView.setValue(data.getQuestion());
        LineViewUtils.setLineValue(typeView, data.getClassify());
        // The numeric grade is turned into a label first; an empty label hides the level line.
        LineViewUtils.setLineValue(levelView, SceneRiskAdapter.getRiskLevelText(this, data.getHiddenTroubleGrade()));
        LineViewUtils.setLineValue(remarkView, data.getDescription());
        LineViewUtils.setLineValue(placeView, data.getDiscoveredAddress());

        imageView.setImageList(data.getAttachment());
        // Only a null list hides the image line; an empty list leaves it visible.
        imageView.setVisibility(data.getAttachment() == null ? View.GONE : View.VISIBLE);

    }

}
