/*
 * Adapts one SubForm.Risks into a FlexibleAdapter row. The adapter calls createViewHolder to build
 * a MainRiskViewHolder, which looks up the row's views once. bindViewHolder then fills in the
 * name, grade icon and level text from the risk, and wires up the delete icon. A delete click goes
 * through a RemoveClickListener, which calls the OnRemoveListener set on this item with the
 * position from that bind.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.cs.daozefuwu.fengxianpinggu.base.AbsAddMainRiskActivity;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MainRiskItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<MainRiskItem.MainRiskViewHolder> {

    private SubForm.Risks mainRisk;
    /**
     * False unless the two-argument constructor is used, so rows built with the one-argument
     * constructor keep the delete icon hidden.
     */
    private boolean removable;

    public MainRiskItem(SubForm.Risks mainRisk) {
        this.mainRisk = mainRisk;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.daozefuwu_mainrisk_list_item;
    }

    /**
     * Compares against another MainRiskItem or a SubForm.Risks, and matches on the risk id
     * alone.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MainRiskItem) {
            // Only the long id is compared here, whereas SubForm.Risks.equals also requires
            // task_id to match.
            return this.mainRisk.getId() == ((MainRiskItem) obj).mainRisk.getId();
        }
        return obj != null
                && obj instanceof SubForm.Risks
                && this.mainRisk.getId() == ((SubForm.Risks) obj).getId();
    }

    public SubForm.Risks getRisk() {
        return mainRisk;
    }


    public interface OnRemoveListener {
        void onRemove(int position);
    }

    public MainRiskItem(SubForm.Risks mainRisk, boolean removable) {
        this.mainRisk = mainRisk;
        this.removable = removable;
    }

    @Override
    public MainRiskViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new MainRiskViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, MainRiskViewHolder viewHolder, int position, List payloads) {
        // A null or empty name shows the placeholder from valueOrDefault instead of a blank line.
        viewHolder.nameView.setValue(valueOrDefault(mainRisk.getRiskName()));
        // The icon is looked up by the risk's risk_assessment_grade, and the level text by its
        // risk_grade, in static maps on AbsAddMainRiskActivity.
        viewHolder.gradeView.setImageResource(AbsAddMainRiskActivity.gradeIconMap.get(mainRisk.getRiskAssessmentGrade()));
        viewHolder.levelView.setText(AbsAddMainRiskActivity.levelNameMap.get(mainRisk.getRiskGrade()));
        // The listener is attached even when the icon is GONE, but a GONE view receives no clicks.
        // Each bind installs a fresh listener that holds that bind's position.
        viewHolder.deleteView.setVisibility(removable ? View.VISIBLE : View.GONE);
        viewHolder.deleteView.setOnClickListener(new RemoveClickListener(this,position));
    }

    private String valueOrDefault(String value) {
        return TextUtils.isEmpty(value) ? "未填写" : value;
    }

    /**
     * Package-private so RemoveClickListener can read it; while it is null, delete clicks are
     * ignored.
     */
    OnRemoveListener listener;

    public void setOnRemoveListener(OnRemoveListener listener) {
        this.listener = listener;
    }

    /**
     * Finds the row's views once per created holder, so each bind only sets values.
     */
    static class MainRiskViewHolder extends FlexibleViewHolder {
        DetailLineView nameView;
        TextView riskTitleView;
        TextView levelView;
        ImageView gradeView;
        ImageView deleteView;

        public MainRiskViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            nameView = view.findViewById(ViewIds.name);
            riskTitleView = view.findViewById(ViewIds.risk_title);
            levelView = view.findViewById(ViewIds.level);
            gradeView = view.findViewById(ViewIds.grade);
            deleteView = view.findViewById(ViewIds.delete);
        }
    }

}
