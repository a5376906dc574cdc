/*
 * Presents one risk record as a FlexibleAdapter row. The view holder finds the row's views once,
 * and bindViewHolder fills them from the record, hiding detail lines that have no text. A delete
 * tap goes through DeleteClickListener to this item's delete listener, which SceneRiskTask sets to
 * an ItemDeleteBridge. Two items count as the same row when their records share a task item id.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.organ.nav.LayoutIds;
import app.organ.nav.ViewIds;
import app.util.StringUtils;

import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger.LiveDangerGradeFormatter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;
import java.util.Objects;

public class SceneRiskItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<SceneRiskItem.SceneRiskViewHolder> {
    private JgSceneRiskInEdit risk;
    /**
     * Package-visible so DeleteClickListener can read it at click time. When it is null, the
     * delete icon is hidden.
     */
    OnDeleteClickListener deleteListener;

    public SceneRiskItem(JgSceneRiskInEdit risk) {
        this.risk = risk;
    }

    /**
     * Compares against another SceneRiskItem, matching on task item id.
     */
    @Override
    public boolean equals(Object other) {
        // The ids are boxed to Long and compared by value, so two record objects with equal ids
        // match.
        return other instanceof SceneRiskItem && Objects.equals(this.risk.getTaskItemId(), ((SceneRiskItem)other).risk.getTaskItemId());
    }

    @Override
    public int hashCode() {
        // Gives the same value as Long.hashCode of the id, so equal items hash alike.
        return Objects.hashCode(this.risk.getTaskItemId());
    }

    public JgSceneRiskInEdit getRisk() {
        return this.risk;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.jg_item_scene_risk;
    }

    @Override
    public SceneRiskViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new SceneRiskViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, SceneRiskViewHolder holder, int position, List payloads) {
        // The name line is always shown. The lines below collapse when their value has no text.
        StringUtils.setText(holder.nameView, this.risk.getQuestion());
        this.showLine(holder.typeView, this.risk.getClassify());
        this.showLine(holder.contentView, this.risk.getDescription());
        this.showLine(holder.placeView, this.risk.getDiscoveredAddress());
        // The grade is turned into display text using the place view's context. If the formatted
        // text fails the text check, the level line hides.
        this.showLine(holder.levelView, LiveDangerGradeFormatter.format(holder.placeView.getContext(), this.risk.getHiddenTroubleGrade()));
        // Only a null attachment list hides the grid; an empty list keeps it visible.
        holder.imageGrid.setVisibility(this.risk.getAttachment() == null ? View.GONE : View.VISIBLE);
        holder.imageGrid.setImageList(this.risk.getAttachment());
        holder.deleteButton.setVisibility(this.deleteListener == null ? View.GONE : View.VISIBLE);
        // The position is fixed at bind time, and the click listener is set even when the icon is
        // hidden.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));
    }

    public void setDeleteListener(OnDeleteClickListener listener) {
        this.deleteListener = listener;
    }

    /**
     * A value that fails StringUtils.hasText hides the whole line rather than showing it with an
     * empty value.
     */
    public void showLine(DetailLineView view, String value) {
        if(StringUtils.hasText(value)) {
            view.setVisibility(View.VISIBLE);
            view.setValue(value);
        } else {
            view.setVisibility(View.GONE);
        }

    }

    /**
     * Receives the adapter position recorded when the row was bound.
     */
    public interface OnDeleteClickListener {
        void onDelete(int position);
    }

    /**
     * Looks up each child view once per row view, so binding only sets values.
     */
    static class SceneRiskViewHolder extends FlexibleViewHolder {
        TextView nameView;
        DetailLineView typeView;
        DetailLineView contentView;
        DetailLineView placeView;
        DetailLineView levelView;
        ImageView deleteButton;
        DetailLineImageView imageGrid;

        public SceneRiskViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            nameView = view.findViewById(ViewIds.hidden_name);
            contentView = view.findViewById(ViewIds.hidden_content);
            typeView = view.findViewById(ViewIds.hidden_type);
            placeView = view.findViewById(ViewIds.place);
            levelView = view.findViewById(ViewIds.risk_level);
            deleteButton = view.findViewById(ViewIds.iv_delete);
            imageGrid = view.findViewById(ViewIds.image_grid);
        }
    }
}
