/*
 * Renders one JgAuditInfo as a list row: status label, formatted examination time and description.
 * The adapter inflates the row layout through createViewHolder(), which looks up the three text
 * views once, and bindViewHolder() fills them from the wrapped record each time the row is shown.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.feedback;

import app.util.DateUtils;
import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class AuditInfoItem extends AbstractFlexibleItem<AuditInfoItem.AuditInfoViewHolder> {
    private JgAuditInfo auditInfo;

    /**
     * Caches the three text views so binding does not repeat the view lookups.
     */
    static class AuditInfoViewHolder extends FlexibleViewHolder {
        TextView descriptionView;
        TextView statusView;
        TextView timeView;

        public AuditInfoViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            this.statusView = view.findViewById(ViewIds.audit_status);
            this.timeView = view.findViewById(ViewIds.audit_time);
            this.descriptionView = view.findViewById(ViewIds.audit_description);
        }
    }

    public AuditInfoItem(JgAuditInfo auditInfo) {
        this.auditInfo = auditInfo;
    }

    @Override
    public int getLayoutRes() {
        return LayoutResIds.jg_audit_info_layout_item;
    }

    @Override
    public AuditInfoViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new AuditInfoViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, AuditInfoViewHolder holder, int position, List payloads) {
        // The status code becomes a label, the examine_at value is formatted by DateUtils, and an
        // empty description becomes a placeholder.
        holder.statusView.setText(statusLabel(this.auditInfo.getStatus()));
        holder.timeView.setText(DateUtils.formatTime(this.auditInfo.getExamineAt()));
        holder.descriptionView.setText(valueOrDefault(this.auditInfo.getDescribe()));
    }

    private String valueOrDefault(String value) {
        // Returned for both null and empty text, so the description cell always shows something.
        String placeholder = "暂无";

        if (TextUtils.isEmpty(value)) {
            return placeholder;
        }
        return value;
    }

    private String statusLabel(int status) {
        String unknownLabel = "";
        // Codes 1 to 4 line up with PLATFORM_ADOPT, PLATFORM_REJECT, ORGAN_ADOPT and ORGAN_REJECT
        // in JgAuditInfo; any other code shows an empty label.
        switch (status) {
            case 1:
                return "平台审核通过";
            case 2:
                return "平台审核驳回";
            case 3:
                return "服务机构审核通过";
            case 4:
                return "服务机构审核驳回";
            default:
                return unknownLabel;
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }
}
