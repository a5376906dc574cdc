/*
 * Shows one CompanyMianRisk in a FlexibleAdapter list: name, discovered address, optional content
 * text and an attachment image grid. MainRiskListTask builds one of these items for each parsed
 * risk. Each bind resets the visibility of every optional view, because holders are reused across
 * rows.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.mainRisk;

import app.util.StringUtils;
import app.ids.LayoutRes2;
import app.ids.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * Company's main risk adapter
 */

public class CompanyMianRiskAdapter extends AbstractFlexibleItem<CompanyMianRiskAdapter.CompanyMianRiskViewHolder> {
    /**
     * This is the model the item shows; it is set only in the constructor.
     */
    private CompanyMianRisk companyMianRisk;

    /**
     * Both items' wrapped risks are dereferenced, so both must be non-null; the ids are compared
     * with ==.
     */
    @Override
    public boolean equals(Object o) {
        // Equal to another adapter whose wrapped CompanyMianRisk has the same id.
        return o != null && o instanceof CompanyMianRiskAdapter && this.companyMianRisk.getId() == ((CompanyMianRiskAdapter) o).companyMianRisk.getId();
    }

    public CompanyMianRiskAdapter(CompanyMianRisk companyMianRisk) {
        this.companyMianRisk = companyMianRisk;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.xianchangfengkong_main_risk_item;
    }

    @Override
    public CompanyMianRiskViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new CompanyMianRiskViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, final CompanyMianRiskViewHolder holder, int position, List payloads) {
        // The delete icon is hidden on every bind, so this item never offers removal.
        holder.deleteImage.setVisibility(View.GONE);
        holder.riskNameView.setValue(companyMianRisk.getRiskName());
        holder.addressView.setValue(companyMianRisk.getDiscoveredAddress());
        // The content line appears only for non-empty text, and it is hidden again otherwise so a
        // reused holder does not show stale content.
        if (StringUtils.isNotEmpty(companyMianRisk.getRiskContent())) {
            holder.riskContentView.setVisibility(View.VISIBLE);
            holder.riskContentView.setValue(companyMianRisk.getRiskContent());
        } else {
            holder.riskContentView.setVisibility(View.GONE);
        }
        // The grid is hidden when there are no attachments, but the list, even if empty or null,
        // is still handed to setImageList below.
        holder.imageGrid.setVisibility(StringUtils.hasItems(companyMianRisk.getAttachment()) ? View.VISIBLE : View.GONE);
        holder.imageGrid.setImageList(companyMianRisk.getAttachment());
    }

    /**
     * Lets callers get the risk behind a clicked or selected item.
     */
    public CompanyMianRisk getCompanyMianRisk() {
        return companyMianRisk;
    }

    /**
     * Caches the row's views, looked up once when the holder is created.
     */
    static class CompanyMianRiskViewHolder extends FlexibleViewHolder {
        DetailTitleView riskNameView;
        DetailLineView riskContentView;
        DetailLineView addressView;
        ImageView deleteImage;
        DetailLineImageView imageGrid;

        public CompanyMianRiskViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            riskNameView = view.findViewById(ViewIds.risk_name);
            riskContentView = view.findViewById(ViewIds.risk_content);
            deleteImage = view.findViewById(ViewIds.iv_delete);
            imageGrid = view.findViewById(ViewIds.image_grid);
            addressView = view.findViewById(ViewIds.discovered_address);
        }

    }
}
