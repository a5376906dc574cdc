/*
 * Renders one main-risk record read-only in a list row. bindViewHolder hides the delete icon and
 * fills the name title, content line, address line and image grid from the wrapped
 * JgCompanyMianRisk. FlexibleAdapter inflates the layout from getLayoutRes and gets the holder
 * from createViewHolder, and getRisk returns the wrapped model.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.companyManage;

import app.organ.nav.LayoutIds;
import app.organ.nav.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk.JgCompanyMianRisk;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MainRiskItem extends AbstractFlexibleItem<MainRiskItem.MainRiskViewHolder> {

    private JgCompanyMianRisk risk;

    public MainRiskItem(JgCompanyMianRisk risk) {
        this.risk = risk;
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for every argument, the item itself included, so no two items ever compare
        // equal.
        return false;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.jg_layout_mainrisk_item;
    }

    public JgCompanyMianRisk getRisk() {
        return risk;
    }

    @Override
    public MainRiskViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new MainRiskViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, MainRiskViewHolder vh, int position, List payloads) {
        // Hidden on every bind, so this row offers no delete action.
        vh.deleteIcon.setVisibility(View.GONE);
        vh.riskName.setValue(risk.getRiskName());
        vh.riskContent.setValue(risk.getRiskContent());
        vh.discoveredAddress.setValue(risk.getAddress());

        // Only a null image list hides the grid; an empty list keeps it visible, and the list is
        // passed to the grid either way.
        vh.imageGrid.setVisibility(null == risk.getImageList() ? View.GONE : View.VISIBLE);
        vh.imageGrid.setImageList(risk.getImageList());
    }

    /**
     * Caches the custom form views found in the row layout.
     */
    static class MainRiskViewHolder extends FlexibleViewHolder {

        DetailTitleView riskName;
        DetailLineView riskContent;
        ImageView deleteIcon;
        DetailLineImageView imageGrid;
        DetailLineView discoveredAddress;

        public MainRiskViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            riskName = view.findViewById(ViewIds.risk_name);
            riskContent = view.findViewById(ViewIds.risk_content);
            deleteIcon = view.findViewById(ViewIds.iv_delete);
            imageGrid = view.findViewById(ViewIds.image_grid);
            discoveredAddress = view.findViewById(ViewIds.discovered_address);
        }
    }
}
