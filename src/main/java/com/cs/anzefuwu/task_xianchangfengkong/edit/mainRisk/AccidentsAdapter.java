/*
 * Renders one accident entry of a main risk being edited as a flexible list item: its type,
 * severity and frequency pickers, a colored risk level icon, and two nested lists of convention
 * and emergency measures. Every edit goes straight into the AccidentsBean held in accidents, which
 * the helper listener classes in this package also read and write. Tapping a severity or frequency
 * row calls showLevelDialog, whose LevelSelectListener stores the choice and calls updateRiskColor
 * to set the grade and the icon. The add and delete callbacks on measure rows call back into
 * addMeasureItem and confirmDeleteMeasure, which change both the nested adapter and the bean's
 * measure lists.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.CommonDialogs;
import app.ids.ArrayIds;
import app.ids.LayoutRes2;
import app.ids.MiscIds;
import app.ids.StringRes;
import app.ids.ViewIds;
import app.task.callback.SelectionListener;
import app.ui.icon.TextIconHelper;
import app.util.StringUtils;

import com.cs.common.adapter.BaseListFlexAdapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import androidx.recyclerview.widget.LinearLayoutManager;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AccidentsAdapter extends AbstractFlexibleItem<AccidentsAdapter.AccidentViewHolder> {
    /**
     * The bean this item edits in place; listeners reach it through this field, so choices from
     * dialogs and measure lists land directly in it.
     */
    MainRiskInEdit.AccidentsBean accidents;
    /**
     * Shows nothing when the option list is empty. The level argument is severityType or
     * probabilityType, and LevelSelectListener uses it to decide which bean field the chosen index
     * is written to.
     */
    void showLevelDialog(List list, TextView levelText, ImageView levelIcon, int level) {
        if (StringUtils.isNotEmpty(list)) {
            CommonDialogs.showListDialog(levelText.getContext(), "请选择", list, new LevelSelectListener(this, list, levelText, level, levelIcon));
        }
    }

    // Indexed by [severity - 1][frequency - 1]
    private int[][] riskColors() {
        // A new 5x5 matrix is built on every call, and lower severity rows hold the higher colors.
        // For example, severity 2 with frequency 4 reads color[1][3], which is red, while severity
        // 5 with frequency 1 reads color[4][0], which is blue.
        int[][] color = new int[5][5];
        color[4][0] = MiscIds.risk_blue;
        color[4][1] = MiscIds.risk_blue;
        color[4][2] = MiscIds.risk_blue;
        color[4][3] = MiscIds.risk_yellow;
        color[4][4] = MiscIds.risk_yellow;

        color[3][0] = MiscIds.risk_blue;
        color[3][1] = MiscIds.risk_blue;
        color[3][2] = MiscIds.risk_yellow;
        color[3][3] = MiscIds.risk_orange;
        color[3][4] = MiscIds.risk_orange;

        color[2][0] = MiscIds.risk_blue;
        color[2][1] = MiscIds.risk_yellow;
        color[2][2] = MiscIds.risk_orange;
        color[2][3] = MiscIds.risk_orange;
        color[2][4] = MiscIds.risk_red;

        color[1][0] = MiscIds.risk_yellow;
        color[1][1] = MiscIds.risk_orange;
        color[1][2] = MiscIds.risk_orange;
        color[1][3] = MiscIds.risk_red;
        color[1][4] = MiscIds.risk_red;

        color[0][0] = MiscIds.risk_orange;
        color[0][1] = MiscIds.risk_orange;
        color[0][2] = MiscIds.risk_red;
        color[0][3] = MiscIds.risk_red;
        color[0][4] = MiscIds.risk_red;
        return color;
    }


    @Override
    public boolean equals(Object o) {
        // Items match only on accident type id, so two entries of the same type count as equal
        // whatever their severity or measures.
        return o != null && o instanceof AccidentsAdapter && accidents.getAccidentTypeId() == ((AccidentsAdapter) o).accidents.getAccidentTypeId();
    }

    /**
     * The activity is kept as the context for the measure delete confirmation dialog.
     */
    public AccidentsAdapter(MainRiskInEditActivity activity, MainRiskInEdit.AccidentsBean commonAccident) {
        this.accidents = commonAccident;
        this.activity = activity;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.xianchangfengkong_show_accident_inedit_item;
    }

    MainRiskMeasureItem.OnMeasureActionListener measureListener = null;


    /**
     * The new blank measure is appended to the bean list for its type before it is wrapped. The
     * delete and add callbacks are bound to the same nested adapter, so later clicks act on that
     * list.
     */
    private MainRiskMeasureItem createMeasureItem(BaseListFlexAdapter<MainRiskMeasureItem> adapter, String type) {
        AccidentsMeasure measure = createMeasure(type);
        addMeasure(measure, type);
        MainRiskMeasureItem measureItem = new MainRiskMeasureItem(measure);
        measureItem.setActionListener(new DeleteMeasureHandler(this, adapter));
        measureItem.setAddListener(new AddMeasureActionCallback(this, adapter, type));
        return measureItem;
    }

    /**
     * Context for confirmDeleteMeasure's dialog; only the constructor sets it.
     */
    private MainRiskInEditActivity activity;

    @Override
    public AccidentViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new AccidentViewHolder(itemView, adapter);
    }


    @Override
    public void bindViewHolder(FlexibleAdapter adapter, AccidentViewHolder holder, int position, List payloads) {
        TextIconHelper.applyFormIcon(holder.headerLabel);
        TextIconHelper.applyFormIcon(holder.headerValue);
        // The label shows a 1-based index, so position 0 is formatted as 1.
        holder.typeLabel.setText(holder.typeLabel.getContext().getString(StringRes.accident_type_d, (position + 1)));
        holder.typeValue.setText(accidents.getAccidentTypeName());
        // A severity of 0 or 100 counts as unset and clears the text. Any other value is a 1-based
        // index into the severity array, so 1 picks its first entry.
        if (accidents.getSeverity() == 0 || accidents.getSeverity() == 100) {
            holder.severityValue.setText(null);
        } else {
            holder.severityValue.setText(holder.severityRow.getContext().getResources().getStringArray(ArrayIds.severity)[accidents.getSeverity() - 1]);
        }
        // Frequency follows the same rule against the probabilitys array.
        if (accidents.getFrequency() == 0 || accidents.getFrequency() == 100) {
            holder.incidenceValue.setText(null);
        } else {
            holder.incidenceValue.setText(holder.severityRow.getContext().getResources().getStringArray(ArrayIds.probabilitys)[accidents.getFrequency() - 1]);
        }

        // Listeners are rebound on every bind so they capture this holder and the current
        // position.
        holder.severityRow.setOnClickListener(new SeverityClickListener(this, holder));
        holder.incidenceRow.setOnClickListener(new ProbabilityClickListener(this, holder));
        holder.deleteButton.setOnClickListener(new PositionClickListener(this, position));

        // An empty conventions list is replaced by one holding a single blank convention measure,
        // so the nested list always has a row. Unlike measures from createMeasure, this
        // placeholder gets no id.
        if (!StringUtils.isNotEmpty(accidents.getConventions())) {
            ArrayList<AccidentsMeasure> list = new ArrayList<>();
            AccidentsMeasure measure = new AccidentsMeasure();
            measure.setCategory(MainRiskMeasureItem.TYPE_CONVENTION);
            list.add(measure);
            accidents.setConventions(list);
        }
        // Emergency measures get the same single-placeholder treatment.
        if (!StringUtils.isNotEmpty(accidents.getEmergencys())) {
            ArrayList<AccidentsMeasure> list = new ArrayList<>();
            AccidentsMeasure measure = new AccidentsMeasure();
            measure.setCategory(MainRiskMeasureItem.TYPE_EMERGENCY);
            list.add(measure);

            accidents.setEmergencys(list);
        }
        bindMeasureList(holder, holder.measuresList, accidents.getConventions(), MainRiskMeasureItem.TYPE_CONVENTION);
        bindMeasureList(holder, holder.emergencyList, accidents.getEmergencys(), MainRiskMeasureItem.TYPE_EMERGENCY);


        // The icon is colored only when both severity and frequency are set; otherwise its
        // background is cleared.
        if (accidents.getSeverity() == 0 || accidents.getSeverity() == 100 || accidents.getFrequency() == 0 || accidents.getFrequency() == 100) {
            holder.levelIcon.setBackgroundResource(0);
        } else {
            updateRiskColor(holder.levelIcon);
        }


    }

    /**
     * Tags passed as the level argument of showLevelDialog and compared in LevelSelectListener.
     */
    static int severityType = 1;
    static int probabilityType = 2;

    /**
     * Reads the matrix cell for the bean's current severity and frequency, stores a grade (blue 1,
     * yellow 2, orange 3, red 4) and paints the icon. The lookup needs both values in 1 to 5, and
     * callers rule out 0 and 100 before calling. Example: severity 3 and frequency 5 read
     * color[2][4], which is red, so the grade is 4.
     */
    void updateRiskColor(ImageView imageView) {
        int riskColor = riskColors()[accidents.getSeverity() - 1][accidents.getFrequency() - 1];
        accidents.setGrade(0);
        if (riskColor == MiscIds.risk_blue) {
            accidents.setGrade(1);
        }
        if (riskColor == MiscIds.risk_yellow) {
            accidents.setGrade(2);
        }
        if (riskColor == MiscIds.risk_orange) {
            accidents.setGrade(3);
        }
        if (riskColor == MiscIds.risk_red) {
            accidents.setGrade(4);
        }

        imageView.setBackgroundResource(riskColor);
    }

    /**
     * The RecyclerView gets a fresh adapter and a vertical layout on every bind. Each row is built
     * from the bean's own measure object, with add and delete callbacks bound to this new adapter.
     */
    private void bindMeasureList(AccidentViewHolder holder, RecyclerView recyclerview, List<AccidentsMeasure> measures,
                                 String type) {
        BaseListFlexAdapter<MainRiskMeasureItem> listFlexAdapter = new BaseListFlexAdapter(holder.typeValue.getContext());
        recyclerview.setLayoutManager(new LinearLayoutManager(holder.typeValue.getContext()));
        recyclerview.setAdapter(listFlexAdapter);
        int count = StringUtils.isNotEmpty(measures) ? measures.size() : 0;
        for (int i = 0; i < count; i++) {
            MainRiskMeasureItem measureItem = new MainRiskMeasureItem(measures.get(i));
            measureItem.setAddListener(new AddMeasureCallback(this, listFlexAdapter, type));
            measureItem.setActionListener(new DeleteMeasureCallback(this, listFlexAdapter));
            // Each item goes in at index 0, so rows show in reverse order of the bean list: [A, B,
            // C] displays as C, B, A.
            listFlexAdapter.addItem(0, measureItem);
        }
        listFlexAdapter.notifyDataSetChanged();
    }

    /**
     * Called by the add callbacks. It puts the new row at the top of the given nested list, and
     * createMeasureItem has already added the measure to the bean.
     */
    void addMeasureItem(BaseListFlexAdapter<MainRiskMeasureItem> adapter, String type) {
        adapter.addItem(0, createMeasureItem(adapter, type));
        adapter.notifyDataSetChanged();
    }


    /**
     * Looks up the row views once. bindViewHolder fills measuresList with convention measures and
     * emergencyList with emergency ones.
     */
    static class AccidentViewHolder extends FlexibleViewHolder {
        TextView typeLabel;
        TextView headerLabel;
        TextView headerValue;
        TextView typeValue;
        TextView severityValue;
        TextView incidenceValue;
        RelativeLayout severityRow;
        RelativeLayout incidenceRow;
        ImageView deleteButton;
        RecyclerView measuresList;
        RecyclerView emergencyList;
        ImageView levelIcon;

        public AccidentViewHolder(View v, FlexibleAdapter adapter) {
            super(v, adapter);
            deleteButton = v.findViewById(ViewIds.iv_delete);
            levelIcon = v.findViewById(ViewIds.iv_level);
            typeLabel = v.findViewById(ViewIds.tv_accident_type);
            headerLabel = v.findViewById(ViewIds.tv1);
            headerValue = v.findViewById(ViewIds.tv2);
            typeValue = v.findViewById(ViewIds.accident_type);
            severityValue = v.findViewById(ViewIds.sequence_severity);
            incidenceValue = v.findViewById(ViewIds.accident_incidence);
            severityRow = v.findViewById(ViewIds.rl_sequence_severity);
            incidenceRow = v.findViewById(ViewIds.rl_accident_incidence);
            measuresList = v.findViewById(ViewIds.recyclerview);
            emergencyList = v.findViewById(ViewIds.recyclerview_eme);
        }
    }

    @NonNull
    private AccidentsMeasure createMeasure(String type) {
        AccidentsMeasure measure = new AccidentsMeasure();
        // The nanoTime value becomes the id that removeMeasure later matches on.
        measure.setId(System.nanoTime());
        measure.setCategory(type);
        return measure;
    }

    /**
     * Any type other than TYPE_CONVENTION goes to the emergency list. The target list is expected
     * to be non-null, and bindViewHolder fills empty lists before any add callback is wired.
     */
    private void addMeasure(AccidentsMeasure measure, String type) {
        if (MainRiskMeasureItem.TYPE_CONVENTION.equals(type)) {
            accidents.getConventions().add(measure);
        } else {
            accidents.getEmergencys().add(measure);
        }
    }

    /**
     * Receives this accident's position when its delete icon is clicked. While it is null, the
     * click does nothing.
     */
    SelectionListener listener;

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * 删除措施
     */
    public void confirmDeleteMeasure(AccidentsMeasure measure, int position, BaseListFlexAdapter<MainRiskMeasureItem> adapter, String type) {
        // Nothing is removed until the user confirms. The measure, its position and its type are
        // captured in the click listener for that moment.
        CommonDialogs.showConfirmDialog(activity, "确认删除？", null, new DeleteMeasureClickListener(this, adapter, position, type, measure));
    }

    /**
     * Removes only the first measure with a matching id and then stops. A null or empty list, or
     * no match, leaves the list unchanged.
     */
    void removeMeasure(List<AccidentsMeasure> measures, AccidentsMeasure measure) {
        if (StringUtils.isNotEmpty(measures)) {
            for (int i = 0; i < measures.size(); i++) {
                if (measure.getId() == measures.get(i).getId()) {
                    measures.remove(i);
                    break;
                }
            }
        }

    }
}
