/*
 * A form field that collects service regions as rows in a RecyclerView, always keeping an editable
 * empty row at the end. A row's listener marks it as the selected row and opens the GridSelector
 * picker through the stored fragment. The host must forward onActivityResult here; that call fills
 * the selected row with the picked grid id and names and appends a fresh empty row. getParam joins
 * the non-zero region ids for submission, and addItems loads existing rows, each with its own
 * listener.
 */
package com.cs.user.ui.auth.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.domain.ApiDomain;
import app.base.res.ColorRes;
import app.res5.DrawableRes;
import app.base.res.LayoutIds;
import app.res5.ViewIds;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.gridselector.GridSelector;
import com.cs.gridselector.entity.Grid;
import com.cs.jeeancommon.ui.widget.form.AbsFormView;
import com.cs.user.ui.auth.edit.ServiceRegionAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseMultiView extends AbsFormView {
    private BaseListFlexAdapter<ServiceRegionAdapter> adapter;
    RecyclerView recyclerView;
    /**
     * The row that the next picker result is written into; onAdd sets it just before the picker
     * opens.
     */
    private ServiceRegionAdapter selectedGrid;
    private Fragment fragment;

    public ChooseMultiView(Context context) {
        this(context, null);
    }

    /**
     * A region id of 0 marks the row as unfilled, and getParam skips such rows.
     */
    private void addEmptyItem() {
        ServiceRegionAdapter emptyItem = new ServiceRegionAdapter("", 0L);
        emptyItem.setEnabled(true);
        adapter.addItem(emptyItem);
        adapter.notifyDataSetChanged();
        emptyItem.setActionListener(new RegionActionListener(emptyItem));
    }

    /**
     * Each listener is bound to one row: onAdd (the empty row) fills that bound row through the
     * picker, while onRemove removes the row at the position passed in.
     */
    public class RegionActionListener implements ServiceRegionAdapter.ServiceRegionActionListener {
        private ServiceRegionAdapter selectedItem;

        public RegionActionListener(ServiceRegionAdapter item) {
            selectedItem = item;
        }

        @Override
        public void onAdd(int position) {
            selectedGrid = selectedItem;
            reopenRegionPicker();
        }

        @Override
        public void onRemove(int position) {
            adapter.removeItem(position);
            adapter.notifyDataSetChanged();
        }
    }

    public void reopenRegionPicker() {
        openRegionPicker(fragment);
    }

    @Override
    public String getParam() {
        // Ids 12, 0 and 34 give "12,34": zero ids are skipped and the trailing comma is deleted;
        // with no filled rows nothing is appended.
        int c = adapter.getItemCount();
        StringBuffer regionIds = new StringBuffer();
        for (int i = 0; i < c; i++) {
            ServiceRegionAdapter adapterItem = adapter.getItem(i);
            long regionId = adapterItem.getRegionId();
            if (regionId != 0) {
                regionIds.append(regionId).append(",");
            }
        }
        if (regionIds.length() > 0) {
            regionIds.delete(regionIds.length() - 1, regionIds.length());
        }
        return regionIds.toString();
    }

    @Override
    public String getValue() {
        // Reads only the first row's name; later rows are not reflected.
        return adapter.getItem(0).getRegionName();
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public ChooseMultiView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChooseMultiView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setEdit(boolean edit) {

    }

    @Override
    public void setHint(String hint) {

    }

    @Override
    protected void loadAttributes(Context context, AttributeSet attrs) {
        // The adapter has to exist before addEmptyItem runs, so it is created here ahead of the
        // superclass call, and the placeholder row is added last.
        View view = View.inflate(context, LayoutIds.form_choose_multi_view, this);
        recyclerView = view.findViewById(ViewIds.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseListFlexAdapter<>(getContext());
        recyclerView.setAdapter(adapter);

        super.loadAttributes(context, attrs);

        addEmptyItem();
    }

    public void openRegionPicker(Fragment fragment) {
        // Kept so that reopenRegionPicker can start the picker again from the same fragment.
        this.fragment = fragment;
        GridSelector.Builder builder = GridSelector.builder();
        builder.setBackIcon(DrawableRes.ic_arrow_back_white_24dp);
        builder.setUnlimited(true);
        builder.setTitle("选择服务区域");
        builder.setTitleColor(ColorRes.white);
        builder.setBaseUrl(ApiDomain.getEnvironment().getGridServerUrl());
        // The picker's result is read in onActivityResult, which the host must call with request
        // code 999.
        builder.start(getContext(), fragment);
    }

    @Override
    public void setStarShow(int starShow) {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void setValue(String value) {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 999 with non-null data is handled. The single grid supplies the id and
        // the list of grids supplies the joined name; both are written into selectedGrid before a
        // new empty row is appended.
        if (requestCode == 999 && data != null) {
            Grid resultGrid = GridSelector
                    .getResultGrid(requestCode, resultCode, data);
            ArrayList<Grid> selectedGrids = GridSelector
                    .getResultGrids(requestCode, resultCode, data);
            selectedGrid.setRegionId(resultGrid.getId());
            selectedGrid.setRegionName(joinGridNames(selectedGrids));
            addEmptyItem();
        }
    }

    private String joinGridNames(ArrayList<Grid> selectedGrids) {
        int c = selectedGrids.size();
        StringBuffer regionNames = new StringBuffer();
        for (int i = 0; i < c; i++) {
            Grid selectedGrid = selectedGrids.get(i);
            regionNames.append(selectedGrid.getName());
            // The separator goes only between names, so A, B, C yields "A-B-C" and a single name
            // has none.
            if (i < c - 1) {
                regionNames.append("-");
            }
        }
        return regionNames.toString();
    }

    public void addItems(List<ServiceRegionAdapter> items) {
        int c = items.size();
        for (int i = 0; i < c; i++) {
            ServiceRegionAdapter item = items.get(i);
            item.setActionListener(new RegionActionListener(item));
            // Filled rows go before the trailing empty row, which stays last for the next pick.
            adapter.addItem(adapter.getItemCount() - 1, item);
        }
        // One redraw after all rows are added, instead of one per row.
        adapter.notifyDataSetChanged();
    }
}
