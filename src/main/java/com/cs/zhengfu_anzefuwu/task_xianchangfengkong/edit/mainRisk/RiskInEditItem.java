/*
 * Flexible-adapter item that shows one main risk in the edit list: its name, content, optional
 * discovered address, attachment images and a delete icon. The activity sets a delete listener on
 * each item. A tap on the icon goes through DeleteClickListener2 to that listener with the
 * bind-time position. In this package, that leads to a confirmation dialog and then removal of the
 * risk.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cs.basemodule.bean.Attachment;
import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;

import app.resource2.LayoutRes2;
import app.resource2.ViewIds;
import app.util.StringUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class RiskInEditItem extends AbstractFlexibleItem<RiskInEditItem.RiskViewHolder> {

    private ZfMainRiskInEdit risk;

    public RiskInEditItem(ZfMainRiskInEdit risk) {
        this.risk = risk;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.zf_layout_mainriskinedit_item;
    }

    @Override
    public boolean equals(Object o) {
        // Items are equal when their risks share an id, so the adapter treats two items for the
        // same risk as one.
        return o!=null && (o instanceof RiskInEditItem) && (risk.getId()== ((RiskInEditItem) o).getRisk().getId());
    }


    public ZfMainRiskInEdit getRisk() {
        return risk;
    }

    @Override
    public RiskViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new RiskViewHolder(itemView,adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RiskViewHolder holder, int position, List payloads) {
        holder.riskName.setValue(risk.getRiskName());
        holder.riskContent.setValue(risk.getRiskContent());
        holder.riskScene.setValue(risk.getDiscoveredAddress());
        // The address line is hidden when the address is empty, and the image grid is hidden when
        // there are no attachments.
        holder.riskScene.setVisibility(StringUtils.isNotEmpty(risk.getDiscoveredAddress()) ? View.VISIBLE:View.GONE);

        List<Attachment> attachments = risk.getAttachment();
        holder.imageGrid.setVisibility(StringUtils.hasItems(attachments) ? View.VISIBLE : View.GONE);
        holder.imageGrid.setImageList(attachments);

        // A new listener is created on each bind and captures the current position.
        holder.deleteIcon.setOnClickListener(new DeleteClickListener2(this,position));

    }

    static class RiskViewHolder extends FlexibleViewHolder {
        DetailTitleView riskName;
        DetailLineView riskContent;
        DetailLineImageView imageGrid;
        ImageView deleteIcon;
        DetailLineView riskScene;

        public RiskViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            riskName = view.findViewById(ViewIds.risk_name);
            riskContent = view.findViewById(ViewIds.risk_content);
            deleteIcon = view.findViewById(ViewIds.iv_delete);
            imageGrid = view.findViewById(ViewIds.image_grid);
            riskScene = view.findViewById(ViewIds.tv_risk_scene);
        }
    }

     /**
      * Set by the owning activity. When it is null, delete taps do nothing.
      */
     OnDeleteListener deleteListener;

    public void setDeleteListener(OnDeleteListener listener) {
        deleteListener = listener;
    }

    /**
     * Receives the adapter position of the row whose delete icon was tapped.
     */
    public interface OnDeleteListener {
        void onDelete(int position);
    }



}
