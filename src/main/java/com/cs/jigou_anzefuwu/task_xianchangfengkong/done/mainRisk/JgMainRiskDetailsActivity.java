/*
 * Shows one main risk's details. It reads the risk id from the launching Intent, requests the
 * details over HTTP with that id as the only parameter, then binds the name, content, address and
 * images to form rows and the accident types to a list. onCreate must set the layout, then find
 * the views, then start the request, because bindDetails and bindAccidents write to the views
 * found in initViews. When the accident list is empty, the list and text are hidden and an empty
 * placeholder is shown instead.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk;

import app.base.R;
import app.request.HttpRequest;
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
import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JgMainRiskDetailsActivity extends BaseToolbarActivity {
    private long riskId;
    private DetailLineView riskNameView, riskContentView, addressView;
    private DetailLineImageView imageGridView;
    private TextView riskTextView, emptyButton, emptyText;
    private RecyclerView recyclerView;
    /**
     * Holds one AccidentTypeAdapter item per accident type. It is created once in initViews and
     * reused.
     */
    private BaseListFlexAdapter<AccidentTypeAdapter> accidentsAdapter;
    private LinearLayout emptyView;
    LinearLayout rootLayout;
    JgMainRiskDetails details;

    /**
     * Shows the accident list and hides the text, the empty placeholder and its button.
     * bindAccidents calls this only when there are accidents to show.
     */
    private void showList() {
        recyclerView.setVisibility(View.VISIBLE);
        riskTextView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        emptyButton.setVisibility(View.GONE);
    }

    /**
     * Hides the text and list views and shows the empty placeholder and text, so the empty
     * state is shown when there are no accidents.
     */
    private void showEmpty() {
        riskTextView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        emptyButton.setVisibility(View.GONE);
        emptyText.setVisibility(View.VISIBLE);
    }

    private void initViews() {
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        options.setTitle(getString(R.string.mainrisk_details));
        setToolbar(options);
        riskNameView = findViewById(R.id.risk_name);
        riskContentView = findViewById(R.id.risk_content);
        addressView = findViewById(R.id.address);
        imageGridView = findViewById(R.id.image_grid);
        riskTextView = findViewById(R.id.tv_risk);
        recyclerView = findViewById(R.id.recyclerview);
        rootLayout = findViewById(R.id.activity_main_risk);
        emptyText = findViewById(R.id.empty_text);
        emptyButton = findViewById(R.id.empty_btn);
        emptyView = findViewById(R.id.empty_view);

        // The key mianriskId must match the key written by launch. Without the extra the id stays
        // 0 and is still sent as the request id.
        riskId = getIntent().getLongExtra("mianriskId",0);
        accidentsAdapter = new BaseListFlexAdapter<>(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(accidentsAdapter);
    }

    private void loadData(){
        // The request receives the id parameter and MainRiskDetailsTask, and
        // MainRiskDetailsListener receives the finished result; both are given this activity.
        HttpRequest request=new HttpRequest(this);
        Map<String,Object> params=new HashMap<>();
        params.put("id",riskId);
        request.start(params,new MainRiskDetailsTask(this));
        request.setOnFinishListener(new MainRiskDetailsListener(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView runs before initViews so findViewById can find the views. initViews runs
        // before loadData so riskId is already read when the request starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jg_main_risk_details_activity);
        initViews();
        loadData();
    }

    public static void launch(Activity activity, long mainRiskId) {
        Intent intent = new Intent(activity, JgMainRiskDetailsActivity.class);
        intent.putExtra("mianriskId", mainRiskId);
        // Started with plain startActivity, so unlike the list screen it returns no result.
        activity.startActivity(intent);
    }

    void bindDetails(JgMainRiskDetails details){
        riskNameView.setValue(details.getRiskName());
        riskContentView.setValue(details.getRiskContent());
        addressView.setValue(details.getDiscoveredAddress());

        imageGridView.setImageList(details.getAttachment()); // 图片展示
        // The name row is always shown, while the content and address rows are hidden when their
        // value is null. An empty string still shows the row.
        riskContentView.setVisibility(details.getRiskContent()==null?View.GONE:View.VISIBLE); // 风险内容
        addressView.setVisibility(details.getDiscoveredAddress()==null?View.GONE:View.VISIBLE); // 风险地点
        // Images are shown only when StringUtils.isNotEmpty accepts the attachment list.
        imageGridView.setVisibility(StringUtils.isNotEmpty(details.getAttachment())?View.VISIBLE:View.GONE); // 图片展示
    }

    void bindAccidents(List<JgAccidentsType> accidents){
        // Each accident becomes one AccidentTypeAdapter item added to the adapter.
        // notifyDataSetChanged runs once after the loop rather than once per item.
        if(StringUtils.isNotEmpty(accidents)){
            showList();
            for(int i=0, size=accidents.size();i<size;i++){
                JgAccidentsType accidentType = accidents.get(i);
                accidentsAdapter.addItem(createAccidentItem(accidentType));
            }
            accidentsAdapter.notifyDataSetChanged();
        }else{
            // Reached whenever StringUtils.isNotEmpty rejects the accident list.
            showEmpty();
        }
    }

    private AccidentTypeAdapter createAccidentItem(JgAccidentsType model) {
        return new AccidentTypeAdapter(model);
    }
}
