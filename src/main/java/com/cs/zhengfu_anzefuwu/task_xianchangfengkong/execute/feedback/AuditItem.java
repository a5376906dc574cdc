/*
 * An adapter row for one ZfAuditInfo record. createViewHolder inflates the row layout, and the
 * holder looks up the three text views once. bindViewHolder fills them with the status label, the
 * formatted examine time and the remark, or a placeholder when the remark is empty.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.feedback;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resource2.LayoutRes2;
import app.resource2.ViewIds;
import app.util.DateUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class AuditItem extends AbstractFlexibleItem<AuditItem.AuditViewHolder> {
    private ZfAuditInfo auditInfo;

    public AuditItem(ZfAuditInfo auditInfo) {
        this.auditInfo = auditInfo;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is decided by examine time only, against a ZfAuditInfo argument; an argument of
        // any other type returns false.
        if (o instanceof ZfAuditInfo) {
            ZfAuditInfo other = (ZfAuditInfo) o;
            return this.auditInfo.getExamineAt() == other.getExamineAt();
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.zf_audit_info_layout_item;
    }

    @Override
    public AuditViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new AuditViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, AuditViewHolder holder, int position, List payloads) {
        // With no record the holder's views are left untouched.
        if (auditInfo != null) {
            holder.statusView.setText(statusText(auditInfo.getStatus()));
            holder.timeView.setText(DateUtils.format(auditInfo.getExamineAt()));
            // getDescribe already turns null into "", so any empty remark shows the placeholder
            // text.
            holder.descriptionView.setText(TextUtils.isEmpty(auditInfo.getDescribe()) ? "暂无" : auditInfo.getDescribe());
        }
    }

    private String statusText(int status) {
        String result = "";
        // A status outside 1 to 6 matches no case and returns "", which leaves the status view
        // blank.
        switch (status) {
            case ZfAuditInfo.PLATFORM_ADOPT:
                //平台通过
                result = "平台审核通过";
                break;
            case ZfAuditInfo.PLATFORM_REJECT:
                //平台驳回
                result = "平台审核驳回";
                break;
            case ZfAuditInfo.ORGAN_ADOPT:
                //服务机构通过
                result = "服务机构审核通过";
                break;
            case ZfAuditInfo.ORGAN_REJECT:
                //服务机构驳回
                result = "服务机构审核驳回";
                break;
            case ZfAuditInfo.GOVERNMENT_AUDIT:
                //政府审核通过
                result = "政府审核通过";
                break;
            case ZfAuditInfo.GOVERNMENT_REJECTED:
                //政府驳回
                result = "政府审核驳回";
                break;
        }
        return result;
    }

    /**
     * The holder looks up its three text views once per inflated view, and bindViewHolder reuses
     * them.
     */
    static class AuditViewHolder extends FlexibleViewHolder {
        TextView statusView;
        TextView timeView;
        TextView descriptionView;

        public AuditViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            statusView = view.findViewById(ViewIds.audit_status);
            timeView = view.findViewById(ViewIds.audit_time);
            descriptionView = view.findViewById(ViewIds.audit_description);
        }
    }
}
