/*
 * Describes one rectification row for a FlexibleAdapter list; it extends AbstractFlexibleItem, so
 * it is a list item and not the adapter itself. It supplies the row layout and creates a holder
 * that finds the button, name and date views. On each bind it fills those views from the wrapped
 * ProblemRectification. A SelectionListener passed to setListener turns the trailing button into a
 * delete action. Each bind attaches a RectificationDeleteClickListener, which forwards the bound
 * position to that listener. Two items wrapping records with the same id count as the same row.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.problemRectification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.MiscIds;
import app.ids.ViewIds;
import app.task.callback.SelectionListener;
import app.util.DateUtils;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class RectificationAdapter extends AbstractFlexibleItem<RectificationAdapter.RectificationViewHolder> {

    private ProblemRectification rectification;
    SelectionListener listener;

    public RectificationAdapter(ProblemRectification rectification) {
        this.rectification = rectification;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.anquanpinggu_problem_rectification_item;
    }

    @Override
    public RectificationViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new RectificationViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RectificationViewHolder holder, int position, List payloads) {
        // A null name shows as empty text, not as the word null.
        holder.nameView.setText(rectification.getName() != null ? rectification.getName() : "");
        // The date shows only for status 2; for any other status it is gone, though its text is
        // still set below.
        holder.dateView.setVisibility(rectification.getStatus() == 2 ? View.VISIBLE : View.GONE);
        // the stored time is in seconds
        holder.dateView.setText(rectification.getTime() != 0L ? DateUtils.formatDate(rectification.getTime()*1000L) : "");

        // with a listener the button deletes, otherwise it only shows an arrow
        holder.deleteButton.setImageResource(listener != null ? MiscIds.delete_trash : DrawableIds.form_right_arrow);
        // A new click listener is made on every bind and carries this bind's position. With no
        // listener set, a click on the button does nothing.
        holder.deleteButton.setOnClickListener(new RectificationDeleteClickListener(this, position));
    }

    /**
     * Looks up its three views once, when the holder is created, so each bind only sets their
     * content.
     */
    static class RectificationViewHolder extends FlexibleViewHolder{
        ImageView deleteButton;
        TextView nameView, dateView;

        public RectificationViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            deleteButton = view.findViewById(ViewIds.delete);
            nameView = view.findViewById(ViewIds.name);
            dateView = view.findViewById(ViewIds.date);
        }
    }

    /**
     * Equality rests on the ids of the two wrapped records; null or any other type is never equal.
     * The wrapped record of this item must not be null, because its getId is called directly.
     */
    @Override
    public boolean equals(Object inObject) {
        boolean equal = false;
        if (null != inObject && inObject instanceof RectificationAdapter){
            ProblemRectification rectification = ((RectificationAdapter) inObject).rectification;
            equal = (this.rectification.getId() == rectification.getId());
        }
        return equal;
    }

    public ProblemRectification getRectification() {
        return rectification;
    }

    /**
     * The icon and the click action are chosen in bindViewHolder, so a listener set after the row
     * is bound takes effect only at the next bind.
     */
    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }
}
