/*
 * Wraps one main-risk record as a row for a FlexibleAdapter list, binding its name, content, scene
 * text and attachment images into views that the holder looks up once. The row's delete icon gets
 * a new click listener on each bind carrying the bound position, and that listener forwards to the
 * OnDeleteListener set through setListener. Whether two rows are the same record is decided by
 * risk id in equals.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import app.util.StringUtils;
import app.organ.nav.LayoutIds;
import app.organ.nav.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cs.basemodule.bean.Attachment;
import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MainRiskItem extends AbstractFlexibleItem<MainRiskItem.MainRiskViewHolder> {

    private JgMainRiskInEdit risk;
    /**
     * Package-visible so DeleteButtonClickListener can read it at click time; it stays null until
     * setListener is called, and taps are ignored until then.
     */
    OnDeleteListener listener;

    public MainRiskItem(JgMainRiskInEdit risk) {
        this.risk = risk;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.jg_layout_mainriskinedit_item;
    }

    @Override
    public boolean equals(Object obj) {
        // Two items are equal when their risks have the same id.
        if (obj == null || !(obj instanceof MainRiskItem)) {
            return false;
        } else {
            JgMainRiskInEdit otherRisk = ((MainRiskItem) obj).risk;
            return risk.getId() == otherRisk.getId() ? true : false;
        }
    }

    public JgMainRiskInEdit getRisk() {
        return risk;
    }

    @Override
    public MainRiskViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new MainRiskViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, MainRiskViewHolder holder, int position, List payloads) {
        holder.riskNameView.setValue(risk.getRiskName());
        holder.riskContentView.setValue(risk.getRiskContent());
        holder.sceneView.setValue(risk.getRiskScene());
        // The scene line is hidden when the scene text is blank, so rows without a scene take no
        // space.
        holder.sceneView.setVisibility(StringUtils.isNotBlank(risk.getRiskScene()) ? View.VISIBLE : View.GONE);
        List<Attachment> annexList = risk.getAttachments();
        // An empty attachment list hides the image grid rather than showing an empty one.
        holder.imageGridView.setVisibility(StringUtils.isNotEmpty(annexList) ? View.VISIBLE : View.GONE);
        holder.imageGridView.setImageList(annexList);
        // Replaced on every bind so the listener always carries the position this row was last
        // bound at.
        holder.deleteView.setOnClickListener(new DeleteButtonClickListener(this, position));
    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * Finds each child view by id once per holder, so binding only has to set values and
     * visibility.
     */
    static class MainRiskViewHolder extends FlexibleViewHolder {

        DetailTitleView riskNameView;
        DetailLineView riskContentView;
        DetailLineImageView imageGridView;
        ImageView deleteView;
        DetailLineView sceneView;

        public MainRiskViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            riskNameView = view.findViewById(ViewIds.risk_name);
            riskContentView = view.findViewById(ViewIds.risk_content);
            deleteView = view.findViewById(ViewIds.iv_delete);
            imageGridView = view.findViewById(ViewIds.image_grid);
            sceneView = view.findViewById(ViewIds.tv_risk_scene);
        }
    }

    /**
     * Callback for a row's delete request, given the adapter position stored when the row was
     * bound.
     */
    public interface OnDeleteListener {
        void onDeleteClick(int position);
    }
}
