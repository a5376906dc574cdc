/*
 * Wraps one Grid as a FlexibleAdapter row. getLayoutRes names the row layout. createViewHolder
 * makes a GridRegionViewHolder that looks up the ChooseView once. bindViewHolder(adapter, holder,
 * position, list) fills that view from the grid on every bind, so a change to the grid's selected
 * flag shows only after the row is bound again.
 */
package com.cs.gridselector.region;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.util.StringUtils;

import com.cs.gridselector.ColorRes;
import com.cs.gridselector.GridSelectorIds;
import com.cs.gridselector.GridSelectorLayouts;
import com.cs.gridselector.entity.Grid;
import com.cs.jeeancommon.ui.widget.form.ChooseView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class GridRegionItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<GridRegionItem.GridRegionViewHolder> {

    private Grid grid;

    public GridRegionItem(Grid item) {
        this.grid = item;
    }

    @Override
    public int getLayoutRes() {
        return GridSelectorLayouts.gridselector_region_item;
    }

    @Override
    public boolean equals(Object o) {
        // Compares by grid id only, and the argument must be a GridRegionItem. Any other type,
        // including null, is unequal.
        if (o == null || !(o instanceof GridRegionItem)) return false;
        return this.grid.getId() == ((GridRegionItem) o).getGrid().getId();
    }

    public Grid getGrid() {
        return grid;
    }

    @Override
    public GridRegionItem.GridRegionViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        // attachToRoot is false, so the RecyclerView attaches the row itself.
        return new GridRegionItem.GridRegionViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, GridRegionItem.GridRegionViewHolder holder, int position, List list) {
        Context context = holder.chooseView.getContext();

        holder.chooseView.setTitle(titleOrDefault(grid.getName()));
        // Selected grids get the blue colour resource and others get font_2. The resource id is
        // turned into a colour int against the view's context.
        int textColor = grid.isSelected() ? ColorRes.material_color_blue_500 : ColorRes.font_2;
        holder.chooseView.setTitleColor(ContextCompat.getColor(context, textColor));
    }

    private String titleOrDefault(String text) {
        // A null, empty or blank name shows a fixed placeholder title instead.
        if (!StringUtils.hasText(text)) return "未知";
        return text;
    }

    static class GridRegionViewHolder extends FlexibleViewHolder {
        ChooseView chooseView;

        public GridRegionViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            chooseView = view.findViewById(GridSelectorIds.item);
        }
    }
}
