/*
 * Shows one main risk as a FlexibleAdapter row: the risk's submitted part fills the name, content
 * and discovered address, its display-only part supplies the photos, and the delete icon reports
 * the row's bound position to a MainRiskItemListener. The adapter tells rows apart through equals
 * and hashCode, which both rest on the submitted part's old_id.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.View;
import android.widget.ImageView;

import com.cs.basemodule.bean.Attachment;
import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;

import java.util.List;

import app.ids.LayoutRes2;
import app.ids.ViewIds;
import app.util.StringUtils;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Row of the main risk list kept on the device: name, content, address, photos and a delete icon.
 */
public class MainRiskItem extends AbstractFlexibleItem<MainRiskItem.MainRiskViewHolder> {

    /**
     * Can be swapped through setMainRisk; the row shows whatever risk is set when it is next
     * bound.
     */
    private MainRisk mainRisk;
    /**
     * May stay null; the delete icon then does nothing.
     */
    private MainRiskItemListener listener;

    public MainRiskItem(MainRisk mainRisk) {
        this.mainRisk = mainRisk;
    }

    public MainRisk getMainRisk() {
        return mainRisk;
    }

    public void setMainRisk(MainRisk mainRisk) {
        this.mainRisk = mainRisk;
    }

    public void setListener(MainRiskItemListener listener) {
        this.listener = listener;
    }

    /**
     * Two rows are equal when their risks carry the same old_id, the local id a risk gets when it
     * is created.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof MainRiskItem) {
            MainRisk other = ((MainRiskItem) o).mainRisk;
            // Both rows need a submitted part; a row without one equals no row.
            return other.getSubmitClass() != null && mainRisk.getSubmitClass() != null
                    && other.getSubmitClass().getOldId() == mainRisk.getSubmitClass().getOldId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Rows without a submitted part hash to 0; equal rows share an old_id and so share a hash.
        return mainRisk.getSubmitClass() == null ? 0 : Long.hashCode(mainRisk.getSubmitClass().getOldId());
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.xianchangfengkong_main_risk_item;
    }

    @Override
    public MainRiskViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new MainRiskViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, MainRiskViewHolder holder, int position, List payloads) {
        MainRisk.SubmitClass submit = mainRisk.getSubmitClass();
        if (submit != null) {
            holder.nameView.setValue(submit.getRiskName());
            holder.contentView.setValue(submit.getRiskContent());
            holder.addressView.setValue(submit.getDiscoveredAddress());
        }
        // Null when the risk has no display-only part.
        List<Attachment> images = mainRisk.getNotSubmitClass() == null ? null
                : mainRisk.getNotSubmitClass().getListAttachment();
        // The grid shows only when StringUtils.isNotEmpty accepts the list. It is still handed the
        // list when hidden.
        holder.imageGrid.setVisibility(StringUtils.isNotEmpty(images) ? View.VISIBLE : View.GONE);
        holder.imageGrid.setImageList(images);
        // The position is the one at bind time; the list rebinds after every removal.
        holder.deleteIcon.setOnClickListener(v -> {
            // The field is read at click time, so a listener set after binding still receives the
            // delete.
            if (listener != null) {
                listener.onRiskDelete(position);
            }
        });
    }

    static class MainRiskViewHolder extends FlexibleViewHolder {
        DetailTitleView nameView;
        DetailLineView contentView;
        DetailLineView addressView;
        ImageView deleteIcon;
        DetailLineImageView imageGrid;

        /**
         * The views are looked up once per holder and reused on every rebind.
         */
        MainRiskViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            nameView = view.findViewById(ViewIds.risk_name);
            contentView = view.findViewById(ViewIds.risk_content);
            addressView = view.findViewById(ViewIds.discovered_address);
            deleteIcon = view.findViewById(ViewIds.iv_delete);
            imageGrid = view.findViewById(ViewIds.image_grid);
        }
    }
}
