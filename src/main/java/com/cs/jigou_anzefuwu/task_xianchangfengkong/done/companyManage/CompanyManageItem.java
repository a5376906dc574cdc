/*
 * Displays one company management-system record as a list row. bindViewHolder writes the model's
 * name and content into two text views and shows the remark block only when a remark exists.
 * FlexibleAdapter inflates the layout from getLayoutRes and gets the view holder from
 * createViewHolder; the model is set once in the constructor.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.companyManage;

import app.util.StringUtils;
import app.organ.nav.LayoutIds;
import app.organ.nav.ViewIds;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.companyBasic.JgCompanyInfoInEditReport;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * 企业基本管理制度
 */

public class CompanyManageItem extends AbstractFlexibleItem<CompanyManageItem.CompanyManageViewHolder> {

    /**
     * Row model; when it is null, bind leaves the holder's views untouched.
     */
    private JgCompanyInfoInEditReport info;

    public CompanyManageItem(JgCompanyInfoInEditReport info) {
        this.info = info;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.jg_item_company_basic_management;
    }

    @Override
    public boolean equals(Object o) {
        // Matches itself or another CompanyManageItem whose info has the same id.
        if (this == o) return true;
        // A null info on either item makes them unequal, even when the other id would match.
        return o instanceof CompanyManageItem && info != null && ((CompanyManageItem) o).info != null
                && info.getId() == ((CompanyManageItem) o).info.getId();
    }

    @Override
    public CompanyManageViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new CompanyManageViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CompanyManageViewHolder holder, int position, List payloads) {
        if(info != null) {
            StringUtils.setText(holder.manageName,info.getName());//管理制度
            StringUtils.setText(holder.safetyResponsibility, info.getContent());//安全责任
            // Visibility is set in both branches because a recycled holder may still carry the
            // state of the row it showed before. For example, a null or empty remark hides the
            // whole block, while any text shows it again.
            if(TextUtils.isEmpty(info.getRemark())){
                holder.additionalRemarksLayout.setVisibility(View.GONE);
            }else {
                holder.additionalRemarksLayout.setVisibility(View.VISIBLE);
                holder.additionalRemarks.setText(info.getRemark());
            }
        }
    }


    /**
     * Finds the name, responsibility and remark views, plus the remark container, once when the
     * row is inflated.
     */
    static class CompanyManageViewHolder extends FlexibleViewHolder {
       TextView manageName;
        TextView safetyResponsibility;
        TextView additionalRemarks;
        LinearLayout additionalRemarksLayout;

        public CompanyManageViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            manageName = view.findViewById(ViewIds.manage_name);
            safetyResponsibility = view.findViewById(ViewIds.safety_responsibility);
            additionalRemarks = view.findViewById(ViewIds.additional_remarks);
            additionalRemarksLayout = view.findViewById(ViewIds.additional_remarks_layout);
        }
    }


}
