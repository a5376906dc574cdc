/*
 * Binds one hidden-danger record (a SceneRiskInEdit) into a row of the scene-risk layout, as a
 * single FlexibleAdapter item rather than a whole adapter. The view holder looks up the row's
 * widgets once. The bind method fills them from the record, hiding any detail line with an empty
 * value and the image grid when there are no attachments. The delete icon shows only after
 * setClickListener has supplied a listener, and each bind attaches a new ItemDeleteClickListener
 * carrying this item and its current position.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.execute.danger;

import app.base.R;
import app.util.StringUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class SceneRiskAdapter extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<SceneRiskAdapter.SceneRiskViewHolder> {

    private SceneRiskInEdit risk;
    RiskClickListener clickListener;

    @Override
    public int getLayoutRes() {
        return R.layout.chuzuwu_scene_risk_item;
    }

    @Override
    public boolean equals(Object obj) {
        // Matches another item, or a SceneRiskInEdit by task item id, so a lookup can pass a record
        // directly; risk must be set for the comparison to run.
        if (obj instanceof SceneRiskAdapter) {
            return this == obj || equals(((SceneRiskAdapter) obj).getRisk());
        }
        return obj != null && obj instanceof SceneRiskInEdit &&
                risk.getTaskItemId() == ((SceneRiskInEdit) obj).getTaskItemId();
    }

    public SceneRiskInEdit getRisk() {
        return risk;
    }

    public SceneRiskAdapter(SceneRiskInEdit richRisk) {
        this.risk = richRisk;
    }

    @Override
    public SceneRiskViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new SceneRiskViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, SceneRiskViewHolder holder, int position, List payloads) {
        // Text and images are filled only when a record is present; the delete icon below is set
        // either way.
        if (risk != null){
            StringUtils.setText(holder.nameView, risk.getQuestion());
            bindDetailLine(holder.typeView, risk.getClassify());
            bindDetailLine(holder.contentView, risk.getDescription());
            bindDetailLine(holder.placeView, risk.getDiscoveredAddress());
            // The context is taken from a row widget only to reach the string-array resource.
            bindDetailLine(holder.levelView, getRiskLevelText(holder.placeView.getContext(), risk.getHiddenTroubleGrade()));
            holder.imageGrid.setImageList(risk.getAttachment());
            // A null attachment list hides the grid, while an empty but non-null list still shows
            // it.
            holder.imageGrid.setVisibility(risk.getAttachment() == null ? View.GONE : View.VISIBLE);
        }
        // Whether a listener has been set is the only thing that decides the icon's visibility.
        holder.deleteView.setVisibility(clickListener != null ? View.VISIBLE : View.GONE);
        holder.deleteView.setOnClickListener(new ItemDeleteClickListener(this, position));
    }

    /**
     * Maps a 1-based level id onto the risk_level string array. Level 3 reads index 2, while level
     * 0 (index -1) or a level past the array's end throws inside the try and falls back to the
     * first entry.
     */
    public static String getRiskLevelText(Context context, int riskLevelId) {
        String[] risklevels = context.getResources().getStringArray(R.array.risk_level);
        try {
            return risklevels[riskLevelId - 1];
        } catch (Exception e) {
            return risklevels[0];
        }
    }

    public void setClickListener(RiskClickListener clickListener){
        this.clickListener = clickListener;
    }

    static class SceneRiskViewHolder extends FlexibleViewHolder {

        TextView nameView;
        DetailLineView contentView;
        DetailLineView typeView;
        DetailLineView placeView;
        DetailLineView levelView;
        ImageView deleteView;
        DetailLineImageView imageGrid;

        public SceneRiskViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            nameView = view.findViewById(R.id.hidden_name);
            contentView = view.findViewById(R.id.hidden_content);
            typeView = view.findViewById(R.id.hidden_type);
            placeView = view.findViewById(R.id.place);
            levelView = view.findViewById(R.id.risk_level);
            deleteView = view.findViewById(R.id.iv_delete);
            imageGrid = view.findViewById(R.id.image_grid);
        }
    }

    /**
     * Shows the line only when StringUtils.hasText accepts the value, otherwise uses GONE so no
     * empty line takes up space in the row.
     */
    public void bindDetailLine(DetailLineView view, String value){
        if (StringUtils.hasText(value)){
            view.setVisibility(View.VISIBLE);
            view.setValue(value);
        }else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Callback type held by the adapter; its presence alone decides whether the delete icon
     * appears.
     */
    public interface RiskClickListener {
        void onRiskClick(int index);
    }
}
