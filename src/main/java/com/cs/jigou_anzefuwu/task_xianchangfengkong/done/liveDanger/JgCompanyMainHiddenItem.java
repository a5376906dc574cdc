/*
 * Adapts one JgCompanyMainHidden to a row in a FlexibleAdapter list. The adapter creates a
 * HiddenItemViewHolder from the row layout. bindViewHolder then copies the question,
 * classification, description, address, grade, creation time and attachments into it. The static
 * bindLine helper shows a detail line only when its text passes StringUtils.hasText. The details
 * screen reuses bindLine, so both screens hide empty fields the same way.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.liveDanger;

import app.organ.nav.LayoutIds;
import app.organ.nav.ViewIds;
import app.util.DateUtils;
import app.util.StringUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger.LiveDangerGradeFormatter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * The generic parameter ties this item to its own view holder type, so createViewHolder and
 * bindViewHolder share it without casts.
 */
public class JgCompanyMainHiddenItem extends AbstractFlexibleItem<JgCompanyMainHiddenItem.HiddenItemViewHolder> {

    /**
     * Wrapped model. It must be non-null, because equals and bindViewHolder dereference it without
     * checks.
     */
    private JgCompanyMainHidden details;

    public JgCompanyMainHiddenItem(JgCompanyMainHidden details) {
        this.details = details;
    }


    @Override
    public int getLayoutRes() {
        return LayoutIds.jg_item_company_main_hidden;
    }

    /**
     * Compares against another item or a JgCompanyMainHidden; matching is by task_item_id only.
     * hashCode is not overridden.
     */
    @Override
    public boolean equals(Object obj) {
        // Unwraps another item so the comparison below runs on its model. If that item wraps null,
        // obj becomes null and equals returns false.
        if (obj instanceof JgCompanyMainHiddenItem) {
            obj = ((JgCompanyMainHiddenItem) obj).getDetails();
        }
        return obj != null && obj instanceof JgCompanyMainHidden
                && details.getTaskItemId() == ((JgCompanyMainHidden) obj).getTaskItemId();
    }

    public JgCompanyMainHidden getDetails() {
        return details;
    }

    @Override
    public HiddenItemViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new HiddenItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, HiddenItemViewHolder holder,
                               int position, List payloads) {
        holder.titleView.setMaxLines(2);
        holder.titleView.setEllipsize(TextUtils.TruncateAt.END);
        StringUtils.setText(holder.titleView, details.getQuestion());

        bindLine(holder.typeView, details.getClassify());

        bindLine(holder.remarkView, details.getDescription());
        bindLine(holder.placeView, details.getDiscoveredAddress());
        // The grade is formatted with the title view's context because the item has no context of
        // its own. If the formatter returns blank text, bindLine hides the level line.
        bindLine(holder.levelView,
                LiveDangerGradeFormatter.format(holder.titleView.getContext(), details.getHiddenTroubleGrade()));
        // created_at is in seconds, so it is multiplied by 1000 for millisecond formatting:
        // 1500000000 becomes 1500000000000. Zero or a negative value gives an empty string, which
        // bindLine hides.
        String time =  details.getCreatedAt() > 0 ? "" + DateUtils.formatDate(details.getCreatedAt() * 1000) : "";
        bindLine(holder.timeView,time);
        // The grid is hidden when StringUtils.isNotEmpty rejects the attachment list, but the list
        // is handed to the grid either way.
        holder.imageGridView.setVisibility(StringUtils.isNotEmpty(details.getAttachment()) ? View.VISIBLE : View.GONE);
        holder.imageGridView.setImageList(details.getAttachment());
    }

    /**
     * Shared by list rows and the details screen. When the text is rejected, the line is set GONE
     * and its previous value is left unchanged.
     */
    public static void bindLine(DetailLineView lineView, String text) {
        if (StringUtils.hasText(text)) {
            lineView.setVisibility(View.VISIBLE);
            lineView.setValue(text);
        } else {
            lineView.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up each view once when the holder is created, so rebinding only sets values. The ids
     * are expected in the layout from getLayoutRes; a missing one leaves a null field that
     * bindViewHolder would dereference.
     */
    static class HiddenItemViewHolder extends FlexibleViewHolder {

        TextView titleView;

        DetailLineView typeView;
        DetailLineView levelView;
        DetailLineView remarkView,timeView,placeView;
        DetailLineImageView imageGridView;

        public HiddenItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            titleView = view.findViewById(ViewIds.hidden_name);
            remarkView = view.findViewById(ViewIds.hidden_remark);
            typeView = view.findViewById(ViewIds.hidden_type);
            levelView = view.findViewById(ViewIds.hidden_level);
            imageGridView = view.findViewById(ViewIds.image_grid);
            timeView = view.findViewById(ViewIds.tv_time);
            placeView = view.findViewById(ViewIds.place);
        }
    }
}
