/*
 * Wraps one Feedback as a FlexibleAdapter row. b names the layout, and a(adapter, inflater,
 * parent) inflates it into a FeedbackViewHolder that caches three TextViews. a(adapter, holder,
 * position, list) fills them on each bind with a status label, the creation time formatted by
 * DateUtils, and the description or a placeholder.
 */
package com.cs.huanzefuwu.common.ui.feedback;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.DateUtils;
import app.res2.LayoutRes2;
import app.res2.ViewIds;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class FeedbackItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<FeedbackItem.FeedbackViewHolder> {

    private Feedback feedback;

    public FeedbackItem(Feedback feedback) {
        this.feedback = feedback;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.hzfw_item_feed_back_item;
    }

    @Override
    public boolean equals(Object o) {
        // Compares against another FeedbackItem by creation timestamp only. Null or any other type
        // is unequal.
        if (o == null
                || !(o instanceof FeedbackItem)) return false;
        Feedback other = ((FeedbackItem) o).feedback;
        return other != null && feedback.getCreatedAt() == other.getCreatedAt();
    }

    @Override
    public int hashCode() {
        return feedback == null ? 0 : String.valueOf(feedback.getCreatedAt()).hashCode();
    }

    @Override
    public FeedbackItem.FeedbackViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new FeedbackItem.FeedbackViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FeedbackItem.FeedbackViewHolder holder, int position, List payloads) {
        // A null feedback leaves the recycled holder showing its previous text.
        if (feedback == null) return;

        holder.statusView.setText(statusText(feedback.getExamineStatus()));
        holder.timeView.setText(DateUtils.formatDateTime(feedback.getCreatedAt()));
        holder.descriptionView.setText(textOrDefault(feedback.getDescribe()));
    }

    private String textOrDefault(String text) {
        // A null or empty description shows a fixed placeholder.
        if (TextUtils.isEmpty(text)) return "暂无";
        return text;
    }

    private String statusText(int status) {
        // Codes follow Feedback's constants. For example, status 3 shows the organisation-approved
        // label and status 0 shows an empty string.
        switch (status) {
            case Feedback.ORGAN_REJECT:
                return "服务机构审核驳回";
            case Feedback.ORGAN_ADOPT:
                return "服务机构审核通过";
            case Feedback.PLATFORM_REJECT:
                return "平台审核驳回";
            case Feedback.PLATFORM_ADOPT:
                return "平台审核通过";
            default:
                return "";
        }
    }

    static class FeedbackViewHolder extends FlexibleViewHolder {
        TextView statusView;
        TextView timeView;
        TextView descriptionView;

        public FeedbackViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            statusView = view.findViewById(ViewIds.audit_status);
            timeView = view.findViewById(ViewIds.audit_time);
            descriptionView = view.findViewById(ViewIds.audit_description);
        }
    }
}
