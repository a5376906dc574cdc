/*
 * Shows one Feedback audit record as a row: an audit status label, a formatted creation time, and
 * a description. bindViewHolder turns the numeric status into a label through auditStatusText, and
 * replaces a missing description with a placeholder. equals compares only the creation time, so
 * two records created at the same moment match even if their status or text differ.
 */
package app.form.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.res2.LayoutRes2;
import app.res2.ViewIds;
import app.util.DateUtils;

import com.cs.huanzefuwu.task_huanzefengkong.entity.Feedback;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class FeedbackAdapter extends AbstractFlexibleItem<FeedbackAdapter.FeedbackViewHolder> {

    private Feedback feedback;

    public FeedbackAdapter(Feedback feedback) {
        this.feedback = feedback;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.huanzefengkong_audit_item;
    }

    @Override
    public boolean equals(Object o) {
        // Compares against another item, matching on creation time only.
        if (o != null && o instanceof FeedbackAdapter) {
            Feedback other = ((FeedbackAdapter) o).feedback;
            return feedback.getCreatedAt() == other.getCreatedAt();
        } else {
            return false;
        }
    }

    @Override
    public FeedbackViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new FeedbackViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FeedbackViewHolder holder, int position, List payloads) {
        // With a null feedback nothing is set, so a recycled holder keeps the previous row's
        // texts.
        if (feedback != null) {
            holder.statusView.setText(auditStatusText(feedback.getExamineStatus()));
            holder.timeView.setText(DateUtils.formatDate(feedback.getCreatedAt()));
            holder.descriptionView.setText(valueOrPlaceholder(feedback.getDescribe()));
        }
    }

    private String valueOrPlaceholder(String text) {
        // Null and "" both produce the placeholder text. Any other text is shown as it is.
        return TextUtils.isEmpty(text) ? "暂无" : text;
    }

    /**
     * Codes 1 and 2 give the platform approved and rejected labels, and 3 and 4 give the service
     * organization approved and rejected labels. Any other code, including 0 or a negative value,
     * gives an empty label. For example, 4 gives "服务机构审核驳回".
     */
    private String auditStatusText(int status) {
        String result = "";
        switch (status) {
            case 1:
                result = "平台审核通过";
                break;
            case 2:
                result = "平台审核驳回";
                break;
            case 3:
                result = "服务机构审核通过";
                break;
            case 4:
                result = "服务机构审核驳回";
                break;
        }
        return result;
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
