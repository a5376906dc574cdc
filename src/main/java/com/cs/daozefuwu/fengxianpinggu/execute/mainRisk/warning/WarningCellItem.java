/*
 * Wraps one WarningInfo.Cell as a row of the warning list, with the cell name as the title and its
 * total as the value. WaringInfoActivity.showWarningInfo creates one item per received cell and
 * adds it to its adapter. equals matches by name, so two cells with the same name count as the
 * same row.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.warning;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.res.Layouts;
import app.res.ViewIds;

import com.cs.jeeancommon.ui.widget.form.DetailLineView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class WarningCellItem extends AbstractFlexibleItem<WarningCellItem.WarningCellViewHolder> {

    private WarningInfo.Cell cell;

    public WarningCellItem(WarningInfo.Cell cell) {
        this.cell = cell;
    }

    @Override
    public int getLayoutRes() {
        return Layouts.daozefuwu_warning_item;
    }

    /**
     * Matches against another item or a WarningInfo.Cell, by name; a null name on the other cell
     * throws.
     */
    @Override
    public boolean equals(Object other) {
        boolean result = false;
        if (other instanceof WarningCellItem) {
            WarningInfo.Cell otherCell = ((WarningCellItem) other).cell;
            // The reference check catches identical cells before the name comparison runs.
            result = otherCell == cell || otherCell.getName().equals(cell.getName());
        } else if (other != null && other instanceof WarningInfo.Cell) {
            WarningInfo.Cell otherCell = (WarningInfo.Cell) other;
            result = otherCell.getName().equals(cell.getName());
        }
        return result;
    }

    @Override
    public WarningCellViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new WarningCellViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, WarningCellViewHolder holder, int position, List payloads) {
        // Concatenation turns the int count into decimal text; for example, 7 becomes "7".
        holder.detailView.setValue(cell.getTotal() + "");
        holder.detailView.setTitle(cell.getName());
    }

    static class WarningCellViewHolder extends FlexibleViewHolder {
        DetailLineView detailView;

        public WarningCellViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The row layout holds a single DetailLineView under the item id.
            detailView = view.findViewById(ViewIds.item);
        }
    }
}
