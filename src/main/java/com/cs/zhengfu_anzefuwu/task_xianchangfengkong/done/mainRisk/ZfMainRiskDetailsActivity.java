/*
 * Shows the details of one main risk point. start() puts the risk id in the launching Intent.
 * onCreate inflates the layout, wires the views and the accident-type list, then sends one HTTP
 * request for that id through ZfMainRiskDetailTask and ZfMainRiskDetailsListener, both given this
 * activity. bindDetails and bindAccidents are package-private, so other classes in this package
 * can push the loaded record into the header views and the list. showAccidentList and
 * showEmptyState switch between the list and the empty view.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.mainRisk;

import app.util.StringUtils;
import app.request.HttpRequest;
import app.resource2.DrawableRes;
import app.resource2.LayoutRes2;
import app.resource2.StringRes;
import app.resource2.ViewIds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主要风险点：详情展示
 */
public class ZfMainRiskDetailsActivity extends BaseToolbarActivity {


    private DetailLineView riskNameView;
    private DetailLineView riskContentView;
    private DetailLineView addressView;
    private DetailLineImageView imageGridView;
    private TextView riskTitleView;
    private RecyclerView recyclerView;
    ZfMainRiskDetails details;
    private TextView emptyText;
    private TextView emptyButton;
    private LinearLayout emptyView;
    /**
     * Id of the risk to load, read from the Intent; 0 when the extra is absent.
     */
    private long riskId;

    /**
     * Holds one AccidentTypeItem per accident type; bindAccidents appends to it.
     */
    private BaseListFlexAdapter<AccidentTypeItem> adapter;
    LinearLayout mainRiskLayout;


    /**
     * Shows the accident rows and hides the empty view; riskTitleView stays hidden in both states.
     */
    private void showAccidentList() {
        recyclerView.setVisibility(View.VISIBLE);
        riskTitleView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        emptyButton.setVisibility(View.GONE);
    }

    /**
     * Hides the list and shows the empty view with its empty text when there are no accident
     * types.
     */
    private void showEmptyState() {
        riskTitleView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        emptyButton.setVisibility(View.GONE);
        emptyText.setVisibility(View.VISIBLE);
    }


    /**
     * Must run after setContentView, because every findViewById here searches that layout.
     */
    private void initViews() {
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        options.setTitle(getString(StringRes.mainrisk_details));
        initToolbar(options);
        riskNameView = findViewById(ViewIds.risk_name);
        riskContentView = findViewById(ViewIds.risk_content);
        addressView = findViewById(ViewIds.address);
        imageGridView = findViewById(ViewIds.image_grid);
        riskTitleView = findViewById(ViewIds.tv_risk);
        recyclerView = findViewById(ViewIds.recyclerview);
        mainRiskLayout = findViewById(ViewIds.activity_main_risk);
        emptyText = findViewById(ViewIds.empty_text);
        emptyButton = findViewById(ViewIds.empty_btn);
        emptyView = findViewById(ViewIds.empty_view);
        // This key must match the one start() writes.
        riskId = getIntent().getLongExtra("mianriskId", 0);

        adapter = new BaseListFlexAdapter<>(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sends the risk id as the only request parameter.
     */
    private void loadDetails() {
        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("id", riskId);
        request.send(params, new ZfMainRiskDetailTask(this));
        request.setListener(new ZfMainRiskDetailsListener(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must exist before initViews looks up views, and initViews must
        // set riskId and the adapter before loadDetails uses them.
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.zf_main_risk_details_activity);
        initViews();
        loadDetails();
    }

    /**
     * Launches the screen with riskId stored under the extra key that initViews reads.
     */
    public static void start(Activity activity, long riskId) {
        Intent intent = new Intent(activity, ZfMainRiskDetailsActivity.class);
        intent.putExtra("mianriskId", riskId);
        activity.startActivity(intent);
    }

    /**
     * The name line is always shown. Content and address are hidden only when null, so an empty
     * string still shows an empty line. The image grid is hidden whenever StringUtils.isNotEmpty
     * reports no attachments.
     */
    void bindDetails(ZfMainRiskDetails details) {
        riskNameView.setValue(details.getRiskName());
        riskContentView.setValue(details.getRiskContent());
        addressView.setValue(details.getDiscoveredAddress());
        imageGridView.setImageList(details.getAttachment());
        riskContentView.setVisibility(details.getRiskContent() == null ? View.GONE : View.VISIBLE);
        addressView.setVisibility(details.getDiscoveredAddress() == null ? View.GONE : View.VISIBLE);
        imageGridView.setVisibility(StringUtils.isNotEmpty(details.getAttachment()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Items are appended without first clearing the adapter, and one notifyDataSetChanged after
     * the loop redraws the list once. A list that StringUtils.isNotEmpty rejects shows the empty
     * state instead.
     */
    void bindAccidents(List<ZfAccidentsType> accidents) {
        if (StringUtils.isNotEmpty(accidents)) {
            showAccidentList();
            for (int i = 0, len = accidents.size(); i < len; i++) {
                ZfAccidentsType accident = accidents.get(i);
                adapter.addItem(toItem(accident));
            }
            adapter.notifyDataSetChanged();
        } else {
            showEmptyState();
        }
    }

    /**
     * Wraps each accident type in its own row item, matched to other rows by accident type id.
     */
    private AccidentTypeItem toItem(ZfAccidentsType accident) {
        return new AccidentTypeItem(accident);
    }

}
