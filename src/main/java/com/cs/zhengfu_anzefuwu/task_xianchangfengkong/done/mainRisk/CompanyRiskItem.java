/*
 * Shows one company main risk as a read-only card row in a FlexibleAdapter list. The item wraps a
 * ZfCompanyMianRisk and equals matches rows by risk id. bindViewHolder writes the risk's name,
 * content, discovered address and attachment images into views that CompanyRiskViewHolder resolves
 * once when the row is inflated.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.resource2.LayoutRes2;
import app.resource2.ViewIds;

import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * 主要风险点展示item
 */
public class CompanyRiskItem extends AbstractFlexibleItem<CompanyRiskItem.CompanyRiskViewHolder> {

    /**
     * The risk shown by this row; getRisk exposes it to equals and to callers.
     */
    private ZfCompanyMianRisk risk;

    public CompanyRiskItem(ZfCompanyMianRisk risk) {
        this.risk = risk;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.zf_layout_mainrisk_item;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof CompanyRiskItem)) {
            return false;
        }
        // Rows compare equal when their risks have the same id, regardless of name or content.
        return risk.getId() == ((CompanyRiskItem) o).getRisk().getId();
    }

    public ZfCompanyMianRisk getRisk() {
        return risk;
    }

    @SuppressLint("WrongViewCast")
    @Override
    public CompanyRiskViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new CompanyRiskViewHolder(itemView, adapter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CompanyRiskViewHolder holder, int position, List payloads) {
        // The layout contains a delete icon, but this item always hides it, so the row is
        // display-only.
        holder.deleteIcon.setVisibility(View.GONE);
        holder.riskName.setValue(risk.getRiskName());
        holder.riskContent.setValue(risk.getRiskContent());
        holder.discoveredAddress.setValue(risk.getDiscoveredAddress());
        // Only a null attachment list hides the image grid; an empty list keeps it visible. The
        // list is passed to the grid in either case.
        holder.imageGrid.setVisibility(risk.getAttachment() != null ? View.VISIBLE : View.GONE);
        holder.imageGrid.setImageList(risk.getAttachment());
    }


    /**
     * Holds the row's detail widgets, found once by id when the holder is created.
     */
    static class CompanyRiskViewHolder extends FlexibleViewHolder {

        DetailTitleView riskName;
        DetailLineView riskContent;
        ImageView deleteIcon;
        DetailLineImageView imageGrid;
        DetailLineView discoveredAddress;

        public CompanyRiskViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            riskName = view.findViewById(ViewIds.risk_name);
            riskContent = view.findViewById(ViewIds.risk_content);
            deleteIcon = view.findViewById(ViewIds.iv_delete);
            imageGrid = view.findViewById(ViewIds.image_grid);
            discoveredAddress = view.findViewById(ViewIds.discovered_address);
        }
    }

}
