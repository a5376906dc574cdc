/*
 * Chart widget that shows a list of PieItem title/value cells in one of two modes, chosen once
 * from the nc_model attribute: when it is 1, a two-column ScrollGridView fed by a NumItemAdapter,
 * otherwise a single horizontal row of NumItemViews split by thin dividers. setValue clears the
 * current content, adds each item through addItem and ends with finishUpdate, which either
 * refreshes the adapter or drops the trailing divider. The model field decides every branch, and
 * only the views of the chosen mode are created.
 */
package com.cs.jeeancommon.ui.widget.chart.numCountView;

import app.util.DensityUtils;
import app.res3.ColorRes;
import app.base.res.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.cs.commonview.weight.scrolllayout.ScrollGridView;
import com.cs.jeeancommon.ui.widget.chart.base.AbsChartView;
import com.cs.jeeancommon.ui.widget.chart.pieView.PieItem;

import java.util.List;

/*
 * 数值表格
 * */
public class TNumCountView extends AbsChartView<List<PieItem>> {

    private NumItemAdapter adapter;
    /**
     * 1 selects grid mode; any other value, including the default 0, selects row mode.
     */
    private int model;
    private LinearLayout rootLayout;
    private LinearLayout contentLayout;
    /**
     * Package-visible so that NumItemClickListener can read it when a row cell is clicked.
     */
    AdapterView.OnItemClickListener itemClickListener;
    private ScrollGridView gridView;

    public TNumCountView(Context context) {
        this(context, null);
    }

    public TNumCountView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TNumCountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(Context context, @Nullable AttributeSet attrs) {
        super.initView(context, attrs);

        TypedArray arrays = context.obtainStyledAttributes(attrs, Styleables.TNumCountView);
        int model = arrays.getInteger(Styleables.TNumCountView_nc_model, 0);
        arrays.recycle();
        // setModel adds its view to rootLayout, so createContentView must already have built
        // rootLayout when this runs.
        setModel(model);
    }
    private void setModel(int model) {
        this.model = model;
        if(model == 1) {
            rootLayout.addView(createGridView());
        } else {
            contentLayout = createItemLayout();
            rootLayout.addView(contentLayout);
        }
    }
    private View createGridView() {
        gridView = new ScrollGridView(getContext());

        adapter = new NumItemAdapter(getContext());
        gridView.setAdapter(adapter);

        gridView.setHorizontalSpacing(DensityUtils.dpToPx(getContext(), 1));
        gridView.setVerticalSpacing(DensityUtils.dpToPx(getContext(), 1));

        gridView.setNumColumns(2);
        return gridView;
    }

    public void clear() {
        if(model == 1) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        } else {
            // This removes both the item cells and the dividers.
            contentLayout.removeAllViews();
        }
    }

    public List<PieItem> getList() {
        return adapter.getList();
    }

    @Override
    protected View createContentView() {
        rootLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rootLayout.setLayoutParams(layoutParams);
        return rootLayout;
    }

    public void setOnItemListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
        // In grid mode the listener is also set on the grid itself; in row mode it is only stored
        // here and read by each cell's NumItemClickListener.
        if(model == 1) {
            gridView.setOnItemClickListener(listener);
        }
    }

    @Override
    public void setValue(List<PieItem> value) {
        clear();
        // A null list is treated as empty, which leaves the view cleared.
        int size = value == null ? 0 : value.size();
        for (int i = 0; i < size; i++) {
            addItem(value.get(i));
        }
        finishUpdate();
    }

    public void finishUpdate() {
        if(model == 1) {
            adapter.notifyDataSetChanged();
        } else {
            // 去掉最后一个分隔线
            int count = contentLayout.getChildCount();
            // Each item adds a cell and then a divider, so the last child is always a divider;
            // e.g. 3 items give 6 children, index 5 is removed and 5 remain.
            if (count > 1) {
                contentLayout.removeViewAt(count - 1);
            }
        }
    }

    private void addItem(PieItem item) {
        if(model == 1) {
            addToAdapter(item);
        } else {
            addItemView(item);
        }
    }

    private void addItemView(PieItem item) {
        // This is read before the cell is added, so it is the cell's child index: 0, 2, 4 and so
        // on, because each earlier item added two children.
        final int position = contentLayout.getChildCount();
        final NumItemView itemView = new NumItemView(getContext(), item);

        contentLayout.addView(itemView);

        itemView.setOnClickListener(new NumItemClickListener(this, itemView, position));


        View lineView = new View(getContext());
        lineView.setBackgroundResource(ColorRes.activity_bg_default);
        // The divider is 1dp wide and 20dp tall, centred vertically in the row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(getContext(), 1), DensityUtils.dpToPx(getContext(), 20));
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        lineView.setLayoutParams(layoutParams);

        contentLayout.addView(lineView);

    }

    private void addToAdapter(PieItem item) {
        adapter.add(item);
    }

    private LinearLayout createItemLayout() {
        LinearLayout linearLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundResource(ColorRes.white);
        linearLayout.setLayoutParams(layoutParams);
        return linearLayout;
    }
}
