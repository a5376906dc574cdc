/*
 * Displays one company basic-info record as a list row for FlexibleAdapter. The adapter inflates
 * the layout from getLayoutRes and builds a CompanyBasicViewHolder through createViewHolder, then
 * bindViewHolder copies the model's name and content into the holder's two text views. The wrapped
 * JgCompanyInfoInEditReport is set once in the constructor and only read after that.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.companyBasic;

import app.util.StringUtils;
import app.organ.nav.LayoutIds;
import app.organ.nav.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.companyBasic.JgCompanyInfoInEditReport;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * 单位基本信息item
 */

public class CompanyBasicItem extends AbstractFlexibleItem<CompanyBasicItem.CompanyBasicViewHolder> {

    /**
     * Model for this row; when it is null, binding leaves the views as they are.
     */
    private JgCompanyInfoInEditReport info;

    public CompanyBasicItem(JgCompanyInfoInEditReport info) {
        this.info = info;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.jg_company_basic_infos_item;
    }

    @Override
    public boolean equals(Object o) {
        // Matches itself, or another CompanyBasicItem whose model has the same id.
        if (this == o) return true;
        if (!(o instanceof CompanyBasicItem)) return false;
        JgCompanyInfoInEditReport other = ((CompanyBasicItem) o).info;
        // A null model on either side makes the items unequal, so only two non-null models with
        // equal ids match.
        return info != null && other != null && info.getId() == other.getId();
    }

    @Override
    public CompanyBasicViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new CompanyBasicViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CompanyBasicViewHolder holder, int position, List payloads) {
        if(info != null) {
            StringUtils.setText(holder.companyName,info.getName());
            StringUtils.setText(holder.companyLocation, info.getContent());
        }
    }


    /**
     * Looks up the two text views once per inflated row so that each later bind reuses them.
     */
    static class CompanyBasicViewHolder extends FlexibleViewHolder {

        TextView companyName;
        TextView companyLocation;

        public CompanyBasicViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            companyName = view.findViewById(ViewIds.company_name);
            companyLocation = view.findViewById(ViewIds.company_location);
        }
    }

}
