/*
 * Flexible list item that shows one main risk in read-only form: its name, discovery address, an
 * optional content line, an attachment image grid and a delete icon. Each bind copies values from
 * the held MainRiskInEdit into the holder's form widgets and hides rows that have nothing to show.
 * The delete click goes to a RiskDeleteClickListener built with this item and the bound position.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ids.LayoutRes2;
import app.ids.ViewIds;
import app.task.callback.SelectionListener;
import app.util.StringUtils;

import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MainRiskItem extends AbstractFlexibleItem<MainRiskItem.MainRiskViewHolder> {
    /**
     * The risk shown. equals dereferences it, so it must be non-null once the item takes part in
     * comparisons.
     */
    private MainRiskInEdit risk = null;

    public MainRiskItem(MainRiskInEdit risk) {
        this.risk = risk;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.xianchangfengkong_main_risk_item;
    }


    @Override
    public boolean equals(Object o) {
        // A null argument or one that is not a MainRiskItem is never equal. Otherwise only the
        // risk ids are compared.
        if (o == null || !(o instanceof MainRiskItem)) {
            return false;
        }
        MainRiskItem other = (MainRiskItem) o;
        return risk.getId() == other.getRisk().getId();
    }

    public MainRiskInEdit getRisk() {
        return risk;
    }

    @Override
    public MainRiskViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new MainRiskViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, MainRiskViewHolder holder, int position, List payloads) {
        // A null or empty name shows placeholder text. The address is set as it is, even when
        // empty.
        holder.riskName.setValue(textOrDefault(risk.getRiskName()));
        holder.discoveredAddress.setValue(risk.getDiscoveredAddress());
        // The content row is hidden rather than blanked when its text is empty, so it takes no
        // space.
        if (StringUtils.hasText(risk.getRiskContent())) {
            holder.riskContent.setVisibility(View.VISIBLE);
            holder.riskContent.setValue(risk.getRiskContent());
        } else {
            holder.riskContent.setVisibility(View.GONE);

        }
        // The grid is hidden when there are no attachments, but the list is still passed to it in
        // both cases.
        holder.imageGrid.setVisibility(StringUtils.isNotEmpty(risk.getAttachment()) ? View.VISIBLE : View.GONE);
        holder.imageGrid.setImageList(risk.getAttachment());
        // The position is captured at bind time, so the handler gets the index this row had when
        // it was last bound.
        holder.deleteButton.setOnClickListener(new RiskDeleteClickListener(this, position));
    }

    /**
     * Returns a fixed placeholder for null or empty text, since TextUtils.isEmpty treats both the
     * same.
     */
    private String textOrDefault(String text) {
        return TextUtils.isEmpty(text) ? "未填写" : text;
    }


    SelectionListener deleteListener;

    public void setDeleteListener(SelectionListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Resolves the form widgets once per row view so bindViewHolder can set them directly.
     */
    static class MainRiskViewHolder extends FlexibleViewHolder {
        DetailTitleView riskName;
        DetailLineView riskContent;
        ImageView deleteButton;
        DetailLineImageView imageGrid;
        DetailLineView discoveredAddress;
        public MainRiskViewHolder(View v, FlexibleAdapter adapter) {
            super(v, adapter);
            riskName = v.findViewById(ViewIds.risk_name);
            riskContent = v.findViewById(ViewIds.risk_content);
            deleteButton = v.findViewById(ViewIds.iv_delete);

            imageGrid = v.findViewById(ViewIds.image_grid);
            discoveredAddress = v.findViewById(ViewIds.discovered_address);
        }
    }
}
