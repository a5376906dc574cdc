/*
 * Shows a list of risk analysis reports in a RecyclerView and forwards taps to an optional
 * listener. initViews wires a flexible adapter with a vertical layout manager and registers this
 * view as its click listener. showRisks wraps each report in a RiskReportItem and inserts the
 * batch at the top of the list. onItemClick passes the tapped position to the listener set through
 * setReportClickListeners.
 */
package com.cs.anzefuwu.task_details.view;

import app.ids.LayoutRes2;
import app.ids.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.anzefuwu.task_details.RiskReportItem;
import com.cs.anzefuwu.task_details.entity.ServiceRiskRepor;
import com.cs.common.adapter.BaseListFlexAdapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 危险分析报告
 */

public class ServiceRiskReportView extends LinearLayout implements FlexibleAdapter.OnItemClickListener {
    private View rootView;
    private RecyclerView recyclerView;
    private BaseListFlexAdapter<RiskReportItem> adapter;
    private LinearLayout riskLayout;

    public ServiceRiskReportView(Context context) {
        this(context, null, 0);
    }

    public ServiceRiskReportView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceRiskReportView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        rootView = inflate(context, LayoutRes2.service_riskreport_layout, this);
        riskLayout = rootView.findViewById(ViewIds.layout_risk);
        recyclerView = rootView.findViewById(ViewIds.recyclerview);

        adapter = new BaseListFlexAdapter<>(context);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.addListener(this);
    }

    /**
     * A null list leaves the section as it was, while an empty list still reveals it with no rows.
     * Each call inserts at index 0 without removing earlier items, so a second call puts its batch
     * above the first.
     */
    public void showRisks(List<ServiceRiskRepor> risks) {
        if (risks == null) {
            return;
        }
        riskLayout.setVisibility(VISIBLE);

        List<RiskReportItem> items = new ArrayList<>();
        int count = risks == null ? 0 : risks.size();
        for (int i = 0; i < count; i++) {
            ServiceRiskRepor report = risks.get(i);
            items.add(new RiskReportItem(report));
        }
        adapter.addItems(0, items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onItemClick(View view, int position) {
        if (reportClickListener != null) {
            reportClickListener.onRiskClick(position);
        }
        return false;
    }

    private RiskReportClickListener reportClickListener;

    public void setReportClickListeners(RiskReportClickListener listener) {
        this.reportClickListener = listener;
    }

    public interface RiskReportClickListener {
        void onRiskClick(int position);
    }
}
