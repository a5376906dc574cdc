/*
 * Shows one main risk as a list row with its name, content, discovered address, photo grid and a
 * delete icon. Text and identity come from the risk's submit class, while photos come from its
 * not-submit class. Deletion goes through MainRiskDeleteClickListener to the DeleteListener that
 * the owning screen sets.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;

import com.cs.basemodule.bean.Attachment;
import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MainRiskItem
        extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<MainRiskItem.MainRiskViewHolder> {
    /**
     * Set through setDeleteListener and left package-visible for the click helper created in
     * bindViewHolder.
     */
    DeleteListener deleteListener;
    private JgMainRisk mainRisk;

    public MainRiskItem(JgMainRisk mainRisk) {
        this.mainRisk = mainRisk;
    }

    @Override
    public int getLayoutRes() {
        return LayoutResIds.jg_layout_mainrisk_item;
    }

    @Override
    public boolean equals(Object o) {
        // Items match when both submit classes report the same old id compared with ==, so
        // identity follows that id and not the object or its other fields.
        boolean result = false;
        if (o != null && o instanceof MainRiskItem) {
            JgMainRisk other = ((MainRiskItem) o).getMainRisk();
            if (mainRisk.getSubmitClass().getOldId() == other.getSubmitClass().getOldId())
                result = true;
        }
        return result;
    }

    public JgMainRisk getMainRisk() {
        return mainRisk;
    }

    @Override
    public MainRiskViewHolder createViewHolder(View itemView, FlexibleAdapter flexibleAdapter) {
        return new MainRiskViewHolder(itemView, flexibleAdapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter flexibleAdapter, MainRiskViewHolder viewHolder, int position, List payloads) {
        // A risk that lacks either part leaves the row's views untouched, including the delete
        // handler.
        if (mainRisk == null || mainRisk.getNotSubmitClass() == null || mainRisk.getSubmitClass() == null)
            return;

        JgMainRisk.SubmitClass submit = mainRisk.getSubmitClass();
        viewHolder.titleView.setValue(submit.getRiskName());
        viewHolder.contentView.setValue(submit.getRiskContent());

	    List<Attachment> photos = mainRisk.getNotSubmitClass().getAttachments();

        viewHolder.addressView.setValue(submit.getDiscoveredAddress());

        // A null attachment list hides the grid; an empty list still shows it.
        viewHolder.photoGrid.setVisibility(photos == null ? View.GONE : View.VISIBLE);
        viewHolder.photoGrid.setImageList(photos);

	    // The handler is recreated on each bind with the current position.
	    viewHolder.deleteIcon.setOnClickListener(new MainRiskDeleteClickListener(this, position));
    }

	public void setDeleteListener(DeleteListener deleteListener) {
		this.deleteListener = deleteListener;
	}

	/**
	 * Callback that receives the position of the row to delete; AccidentItemAdapter uses the same
	 * type for accident rows.
	 */
	public interface DeleteListener {
        void onDelete(int position);
    }

    static class MainRiskViewHolder
            extends FlexibleViewHolder {
        DetailTitleView titleView;
        DetailLineView contentView;
        DetailLineView addressView;
        ImageView deleteIcon;
        DetailLineImageView photoGrid;
        public MainRiskViewHolder(View view, FlexibleAdapter flexibleAdapter) {
            super(view, flexibleAdapter);

            titleView = view.findViewById(ViewIds.risk_name);
            contentView = view.findViewById(ViewIds.risk_content);
            addressView = view.findViewById(ViewIds.discovered_address);
            deleteIcon = view.findViewById(ViewIds.iv_delete);
            photoGrid = view.findViewById(ViewIds.image_grid);
        }
    }

	/**
	 * Replaces the risk that equals and the next bind use.
	 */
	public void setMainRisk(JgMainRisk mainRisk) {
		this.mainRisk = mainRisk;
	}
}
