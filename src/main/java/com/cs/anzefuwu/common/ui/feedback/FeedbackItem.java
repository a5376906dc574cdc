/*
 * List row for one Feedback in a FlexibleAdapter. It inflates a fixed row layout and builds a
 * holder that caches the status, time and description views. It then binds a status label, a
 * formatted creation time and the description text into them.
 */
package com.cs.anzefuwu.common.ui.feedback;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.DateUtils;
import app.common.res.LayoutIds;
import app.ids.ViewIds;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class FeedbackItem extends AbstractFlexibleItem<FeedbackItem.FeedbackViewHolder> {

    private Feedback feedback;

    public FeedbackItem(Feedback feedback) {
        this.feedback = feedback;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.azfw_item_feed_back_item;
    }

    /**
     * Identity rests only on the creation time. Two records created at the same moment count as
     * the same item even if their other fields differ. Both items need a non-null feedback,
     * otherwise this throws NullPointerException.
     */
    @Override
    public boolean equals(Object item) {
        if (null == item || !(item instanceof FeedbackItem)) return false;
        Feedback other = ((FeedbackItem) item).getFeedback();
        return feedback.getCreatedAt() == other.getCreatedAt();
    }

    public Feedback getFeedback() {
        return feedback;
    }

    @Override
    public FeedbackItem.FeedbackViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new FeedbackItem.FeedbackViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FeedbackViewHolder holder, int position, List payloads) {
        // A null feedback leaves the holder's views untouched, so a recycled row keeps its
        // previous text.
        if (feedback != null) {
            holder.auditStatus.setText(statusText(feedback.getExamineStatus()));
            holder.auditTime.setText(DateUtils.formatDate(feedback.getCreatedAt()));
            holder.auditDescription.setText(textOrDefault(feedback.getDescribe()));
        }
    }

    private String textOrDefault(String describe) {
        // Both null and empty descriptions show the placeholder text.
        return TextUtils.isEmpty(describe) ? "暂无" : describe;
    }

    /**
     * Maps codes 1 to 4 to their labels. For example, 3 (ORGAN_ADOPT) gives the
     * service-organization approval label, while 0 or 5 give an empty string.
     */
    private String statusText(int examineStatus) {
        String statusText;
        switch (examineStatus) {
            case Feedback.PLATFORM_ADOPT:
                statusText = "平台审核通过";
                break;
            case Feedback.PLATFORM_REJECT:
                statusText = "平台审核驳回";
                break;
            case Feedback.ORGAN_ADOPT:
                statusText = "服务机构审核通过";
                break;
            case Feedback.ORGAN_REJECT:
                statusText = "服务机构审核驳回";
                break;
            default:
                statusText = "";
                break;
        }
        return statusText;
    }

    /**
     * Looks up the three text views once per row view so binding does no view searches.
     */
    static class FeedbackViewHolder extends FlexibleViewHolder {
        TextView auditStatus;
        TextView auditTime;
        TextView auditDescription;

        public FeedbackViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            auditStatus = view.findViewById(ViewIds.audit_status);
            auditTime = view.findViewById(ViewIds.audit_time);
            auditDescription = view.findViewById(ViewIds.audit_description);
        }
    }

}
