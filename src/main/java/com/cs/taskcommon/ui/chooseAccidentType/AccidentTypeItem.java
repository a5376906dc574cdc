/*
 * Wraps one AccidentType as a FlexibleAdapter row that shows its dictValue and, when the type is
 * flagged selected, a tick drawable at the right edge. The row reads the selected flag from the
 * shared AccidentType each time it binds. Toggling the flag and refreshing the adapter is
 * therefore all that is needed to change what the row shows.
 */
package com.cs.taskcommon.ui.chooseAccidentType;

import app.util.StringUtils;
import app.res4.LayoutResources;
import app.res4.MiscResourceIds;
import app.res4.ViewIds;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.taskcommon.entity.AccidentType;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class AccidentTypeItem extends AbstractFlexibleItem<AccidentTypeItem.AccidentTypeViewHolder> {
    private AccidentType accidentType;

    public AccidentTypeItem(AccidentType accidentType) {
        this.accidentType = accidentType;
    }

    @Override
    public int getLayoutRes() {
        return LayoutResources.taskcommon_choose_accident_type_item;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof AccidentTypeItem && this.accidentType.getId() == ((AccidentTypeItem) obj).accidentType.getId();
    }

    public AccidentType getAccidentType() {
        return this.accidentType;
    }

    @Override
    public AccidentTypeViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new AccidentTypeViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, AccidentTypeViewHolder holder, int position, List payloads) {
        StringUtils.setText(holder.nameView, this.accidentType.getDictValue());
        Drawable drawableRight = null;
        if (this.accidentType.isSelected()) {
            drawableRight = holder.nameView.getContext().getResources().getDrawable(MiscResourceIds.selected);
            int w = drawableRight.getMinimumWidth();
            int h = drawableRight.getMinimumHeight();
            // setCompoundDrawables draws a drawable using its own bounds. Without setting them to
            // the minimum size, the tick would have empty bounds and would not appear.
            drawableRight.setBounds(0, 0, w, h);
        }
        // Passing null for an unselected type clears a tick left over on a recycled view.
        holder.nameView.setCompoundDrawables(null, null, drawableRight, null);
    }

    static class AccidentTypeViewHolder extends FlexibleViewHolder {
        TextView nameView;

        public AccidentTypeViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            this.nameView = view.findViewById(ViewIds.name);
        }
    }
}
