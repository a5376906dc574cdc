/*
 * Details screen for one main risk. onCreate inflates the layout, then initView sets up the
 * toolbar, reads the risk id from the intent and looks up the views. loadData then sends that id
 * to MainRiskDetailsTask through an HttpRequest, with a MainRiskDetailsListener attached.
 * bindDetails fills the name, content, address and image grid from a MainRiskDetails.
 * bindAccidents fills a RecyclerView with AccidentsTypeAdapter rows, or blanks the list area when
 * there are none. The id travels under the "mianriskId" extra that start sets.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.mainRisk;

import app.request.HttpRequest;
import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.StringRes;
import app.ids.ViewIds;
import app.util.StringUtils;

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
import com.cs.commonview.weight.scrolllayout.MyScrollview;
import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainRiskDetailsActivity extends BaseToolbarActivity {
    MainRiskDetails details;
    MyScrollview scrollView;
    private long riskId;
    private BaseListFlexAdapter<AccidentsTypeAdapter> adapter;
    private RecyclerView recyclerView;
    private DetailTitleView titleView;
    private DetailLineView contentView;
    private DetailLineView addressView;
    private TextView riskTextView;
    private TextView emptyText;
    private TextView emptyButton;
    private View emptyView;
    private DetailLineImageView imageView;

  LinearLayout rootLayout;

    /**
     * Makes the accident list the only visible part of the list area, hiding the risk text, the
     * empty view and its button.
     */
    private void showList() {
        recyclerView.setVisibility(View.VISIBLE);
        riskTextView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        emptyButton.setVisibility(View.GONE);
    }

    /**
     * Hides the list, the risk text, the empty view, its button and its text, leaving the list
     * area blank.
     */
    private void showEmpty() {
        riskTextView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        emptyButton.setVisibility(View.GONE);
        emptyText.setVisibility(View.GONE);
    }


    private void initView() {
        ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        toolbarOptions.setTitle(getString(StringRes.mainrisk_details));
        applyToolbar(toolbarOptions);
        // Without the extra, riskId stays 0 and loadData requests id 0.
        if (getIntent().hasExtra("mianriskId")) {
            riskId = getIntent().getLongExtra("mianriskId", 0);
        }
        recyclerView = findViewById(ViewIds.recyclerview_mainrisk);
        // The adapter is created once here, and bindAccidents adds rows to it.
        adapter = new BaseListFlexAdapter<>(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        titleView = findViewById(ViewIds.risk_details_title);
        contentView = findViewById(ViewIds.risk_details_content);
        addressView = findViewById(ViewIds.risk_details_address);

        riskTextView = findViewById(ViewIds.tv_risk);
        emptyText = findViewById(ViewIds.empty_text);
        emptyButton = findViewById(ViewIds.empty_btn);
        emptyView = findViewById(ViewIds.empty_view);
        rootLayout=findViewById(ViewIds.activity_main_risk);
        scrollView=findViewById(ViewIds.mscrollview);
        imageView=findViewById(ViewIds.image_grid);
        // Fixed hint text; the newline splits it over two lines.
        emptyText.setText("隐患整改合格后\n需要向安全负责人反馈哦~~");

    }

    private void loadData() {

        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("id", riskId);
        // The request is keyed only by the risk id, and both the task and the listener receive
        // this activity.
        request.start(params, new MainRiskDetailsTask(this));
        request.setListener(new MainRiskDetailsListener(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.xianchangfengkong_main_risk_details_activity);
        // initView must run before loadData so that riskId is read from the intent before the
        // request is built.
        initView();
        loadData();
    }

    public static void start(Activity context, long riskId) {
        Intent intent = new Intent(context, MainRiskDetailsActivity.class);
        intent.putExtra("mianriskId", riskId);
        // Uses a plain startActivity, so no result flows back to the caller.
        context.startActivity(intent);
    }

    public void bindDetails(MainRiskDetails details) {
        titleView.setValue(details.getRiskName());
        contentView.setValue(details.getRiskContent());
        addressView.setValue(details.getDiscoveredAddress());
        // A non-null but empty attachment list still shows the image grid; setImageList is called
        // either way, and gets null when there are no attachments.
        if (details.getAttachment()!=null){
            imageView.setVisibility(View.VISIBLE);
        }else {
            imageView.setVisibility(View.GONE);
        }
        imageView.setImageList(details.getAttachment());
    }

    public void bindAccidents(List<AccidentsType> accidents) {
        // Rows are added only when the list has entries; otherwise the whole list area is hidden.
        if (StringUtils.isNotEmpty(accidents)) {
            showList();
            int size = accidents.size();
            for (int i = 0; i < size; ++i) {
                AccidentsType accidentsType = accidents.get(i);
                adapter.addItem(createItem(accidentsType));
            }
            // A single notifyDataSetChanged after the loop refreshes the RecyclerView once rather
            // than once per item.
            adapter.notifyDataSetChanged();
        } else {
            showEmpty();
        }

    }

    /**
     * Wraps each accident type in its own row item for the flexible list adapter.
     */
    private AccidentsTypeAdapter createItem(AccidentsType accidentsType) {
        return new AccidentsTypeAdapter(accidentsType);
    }


}
