/*
 * Wraps one hazard record as a row of a FlexibleAdapter list. bindViewHolder fills the row's text
 * lines, grade, photos and delete icon from the record, hides lines without text, and hides the
 * delete icon when no delete listener is set. A delete tap goes through ItemDeleteClickListener to
 * that listener with the row's bind position. Rows are equal when their records share a
 * task_item_id.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ids.LayoutRes2;
import app.ids.ViewIds;
import app.util.StringUtils;

import com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger.RiskGradeUtils;
import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class SceneRiskItem extends AbstractFlexibleItem<SceneRiskItem.SceneRiskViewHolder> {

    private SceneRiskInEdit sceneRisk;

    /**
     * Package-visible so ItemDeleteClickListener reads it at tap time; null means the row offers
     * no delete.
     */
    OnDeleteListener listener;

    public SceneRiskItem(SceneRiskInEdit sceneRisk) {
        this.sceneRisk = sceneRisk;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, SceneRiskViewHolder holder, int position, List payloads) {
        StringUtils.setText(holder.nameView, sceneRisk.getQuestion());
        bindDetailLine(holder.contentView, sceneRisk.getDescription());
        bindDetailLine(holder.typeView, sceneRisk.getClassify());
        bindDetailLine(holder.placeView, sceneRisk.getDiscoveredAddress());

        // RiskGradeUtils turns the numeric grade into display text; the place view serves only as
        // the source of a Context.
        bindDetailLine(holder.levelView, RiskGradeUtils.getGradeName(holder.placeView.getContext(), sceneRisk.getHiddenTroubleGrade()));

        // The photo grid shows only when the attachment list has entries, but the list is still
        // handed to the grid when the grid is hidden.
        holder.imageGridView.setVisibility(StringUtils.hasItems(sceneRisk.getAttachment()) ? View.VISIBLE : View.GONE);
        holder.imageGridView.setImageList(sceneRisk.getAttachment());

        holder.deleteView.setVisibility(listener == null ? View.GONE : View.VISIBLE);
        // A new click listener is made on each bind, so the captured position is the one the
        // adapter passed for this bind.
        holder.deleteView.setOnClickListener(new ItemDeleteClickListener(this, position));
    }

    public void setDeleteListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * Another SceneRiskItem whose risk has the same task_item_id counts as equal.
     */
    @Override
    public boolean equals(Object o) {

        if (o == null || !(o instanceof SceneRiskItem)) {
            return false;
        }
        // Compares only task_item_id, so rows built from separate record objects for the same
        // stored item are equal.
        SceneRiskInEdit scene = ((SceneRiskItem)o).sceneRisk;

        return scene.getTaskItemId() == sceneRisk.getTaskItemId();
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.xianchangfengkong_scene_risk_item;
    }

    @Override
    public SceneRiskViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new SceneRiskViewHolder(itemView, adapter);
    }

    /**
     * Shows the line with the value when StringUtils.hasText accepts it; otherwise the whole line
     * is hidden.
     */
    public void bindDetailLine(DetailLineView line, String value) {
        if (StringUtils.hasText(value)) {
            line.setVisibility(View.VISIBLE);
            line.setValue(value);
        } else {
            line.setVisibility(View.GONE);
        }
    }

    public SceneRiskInEdit getSceneRisk() {
        return sceneRisk;
    }

    /**
     * Looks up each row view once when the holder is created, so binding only sets values.
     */
    static class SceneRiskViewHolder extends FlexibleViewHolder {

        TextView nameView;
        DetailLineView contentView, typeView, placeView, levelView;
        ImageView deleteView;

        DetailLineImageView imageGridView;

        public SceneRiskViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            nameView = view.findViewById(ViewIds.hidden_name);
            contentView = view.findViewById(ViewIds.hidden_content);
            typeView = view.findViewById(ViewIds.hidden_type);
            placeView = view.findViewById(ViewIds.place);
            levelView = view.findViewById(ViewIds.risk_level);
            deleteView = view.findViewById(ViewIds.iv_delete);
            imageGridView = view.findViewById(ViewIds.image_grid);
        }
    }

    /**
     * Receives the adapter position of the row whose delete icon was tapped.
     */
    public interface OnDeleteListener {
        void onDeleteClick(int position);
    }
}
