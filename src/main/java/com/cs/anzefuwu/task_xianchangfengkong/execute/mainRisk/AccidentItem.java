/*
 * Renders one accident entry of the main risk form as a flexible-adapter row and edits its
 * Accidents model in place. Binding fills the title, severity and frequency labels and wires the
 * click listeners. It also builds two nested measure lists, convention and emergency, each with a
 * fresh adapter. Choosing severity and frequency through SelectOptionListener writes 1-based
 * values into the model, and updateRiskLevel turns them into a colour and a grade. Measure rows
 * add blank measures through addRiskTypeItem and remove them after confirmDelete's dialog, so the
 * model's measure list and the adapter change together.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;

import app.util.StringUtils;
import app.ids.ArrayIds;
import app.ids.LayoutRes2;
import app.ids.MiscIds;
import app.ids.StringRes;
import app.ids.ViewIds;
import app.dialog.CommonDialogs;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class AccidentItem extends AbstractFlexibleItem<AccidentItem.AccidentViewHolder> {

    @Override
    public int getLayoutRes() {
        return LayoutRes2.xianchangfengkong_show_accident_item;
    }
    /**
     * The accident model this row shows and edits; binding, updateRiskLevel and the listeners
     * write severity, frequency, grade and measures straight into it.
     */
    MainRisk.SubmitClass.Accidents accidents;
    /**
     * Type codes for showOptionDialog: SelectOptionListener stores the chosen option as severity
     * for conventionFlag (1) and as frequency for emergencyFlag (2).
     */
    static int conventionFlag = 1;
    static int emergencyFlag = 2;
    private MainRiskActivity activity;
    AccidentCallbacks.AccidentChangeListener accidentChangeListener;
    MeasureItem.OnItemClickListener itemClickListener = null;
    public AccidentItem(MainRiskActivity activity, MainRisk.SubmitClass.Accidents accidents) {
        this.accidents = accidents;
        this.activity = activity;
    }

    // 风险等级颜色矩阵：[严重程度 - 1][可能性 - 1]
    private int[][] buildRiskColors() {
        // Cells get hotter toward row 0 and column 4, e.g. [4][0] is blue and [0][4] is red.
        // Callers must pass severity and frequency in 1..5, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        int[][] riskColors = new int[5][5];

        riskColors[4][0] = MiscIds.risk_blue;
        riskColors[4][1] = MiscIds.risk_blue;
        riskColors[4][2] = MiscIds.risk_blue;
        riskColors[4][3] = MiscIds.risk_yellow;
        riskColors[4][4] = MiscIds.risk_yellow;

        riskColors[3][0] = MiscIds.risk_blue;
        riskColors[3][1] = MiscIds.risk_blue;
        riskColors[3][2] = MiscIds.risk_yellow;
        riskColors[3][3] = MiscIds.risk_orange;
        riskColors[3][4] = MiscIds.risk_orange;

        riskColors[2][0] = MiscIds.risk_blue;
        riskColors[2][1] = MiscIds.risk_yellow;
        riskColors[2][2] = MiscIds.risk_orange;
        riskColors[2][3] = MiscIds.risk_orange;
        riskColors[2][4] = MiscIds.risk_red;

        riskColors[1][0] = MiscIds.risk_yellow;
        riskColors[1][1] = MiscIds.risk_orange;
        riskColors[1][2] = MiscIds.risk_orange;
        riskColors[1][3] = MiscIds.risk_red;
        riskColors[1][4] = MiscIds.risk_red;

        riskColors[0][0] = MiscIds.risk_orange;
        riskColors[0][1] = MiscIds.risk_orange;
        riskColors[0][2] = MiscIds.risk_red;
        riskColors[0][3] = MiscIds.risk_red;
        riskColors[0][4] = MiscIds.risk_red;
        return riskColors;
    }

    /**
     * 两条数据判断相等需要保证每条数据的id相同。
     */
    @Override
    public boolean equals(Object o) {
        // Matches against another AccidentItem, comparing only the ids.
        return o instanceof AccidentItem
                && this.accidents.getAccidentTypeId() == ((AccidentItem)o).accidents.getAccidentTypeId();
    }

    @Override
    public int hashCode() {
        // Hashes the string form of the id, so items that equals treats as the same (same id) get
        // the same hash.
        return String.valueOf(this.accidents.getAccidentTypeId()).hashCode();
    }

    @Override
    public AccidentViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new AccidentViewHolder(itemView, adapter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindViewHolder(FlexibleAdapter adapter, AccidentViewHolder holder, int position, List payloads) {
        // Rows are numbered from 1: adapter position 0 is shown as accident type 1.
        holder.accidentTypeTitle.setText(holder.accidentTypeTitle.getContext().getString(StringRes.accident_type_d,position + 1));
        holder.accidentType.setText(accidents.getAccidentTypeName());
        // A severity of 0 or 100 counts as no value and clears the label; otherwise the 1-based
        // value picks its string, e.g. severity 2 shows element 1 of the severity array.
        if (this.accidents.getSeverity() != 0 && this.accidents.getSeverity() != 100){
            holder.severityText.setText(holder.severityLayout.getContext().getResources().getStringArray(ArrayIds.severity)[this.accidents.getSeverity() - 1]);
        }else{
            holder.severityText.setText(null);
        }

        // Frequency follows the same rule, using the probability string array.
        if (this.accidents.getFrequency() != 0 && this.accidents.getFrequency() != 100) {
            holder.incidenceText.setText(holder.severityLayout.getContext().getResources().getStringArray(ArrayIds.probabilitys)[this.accidents.getFrequency() - 1]);
        }else{
            holder.incidenceText.setText(null);
        }

        // Listeners are set again on every bind so that a recycled holder acts on the item now
        // bound to it, not on an earlier one.
        holder.severityLayout.setOnClickListener(new SeverityClickListener(this, holder));

        holder.incidenceLayout.setOnClickListener(new IncidenceClickListener(this, holder));

        // The delete listener keeps the position as it was at bind time.
        holder.deleteButton.setOnClickListener(new AccidentDeleteClickListener(this, position));

        // Measures are split into two lists, each bound to its own nested RecyclerView together
        // with a type string that new measures added from that list take on.
        List<MainRisk.SubmitClass.Accidents.Measure> conventionMeasures = MeasureUtils.getConventionMeasures(accidents.getMeasures());
        bindMeasureList(holder, holder.measureList, conventionMeasures, MeasureItem.conventionType );

        List<MainRisk.SubmitClass.Accidents.Measure> emergencyMeasures = MeasureUtils.getEmergencyMeasures(accidents.getMeasures());
        bindMeasureList(holder, holder.emergencyMeasureList, emergencyMeasures, MeasureItem.emergencyType);

        // A level is shown only when both values are set; otherwise background resource 0 clears
        // the image.
        if (this.accidents.getSeverity() != 0 && this.accidents.getSeverity() != 100
                && this.accidents.getFrequency() != 0 && this.accidents.getFrequency() != 100) {
            updateRiskLevel(holder.levelImage);
        }else{
            holder.levelImage.setBackgroundResource(0);
        }
    }

    // 根据颜色设置风险等级：蓝 1、黄 2、橙 3、红 4
    void updateRiskLevel(ImageView levelImage) {
        int[][] riskColors = buildRiskColors();
        int riskColor = riskColors[this.accidents.getSeverity() - 1][this.accidents.getFrequency() - 1];
        // Grade follows the colour, e.g. severity 3 and frequency 5 pick riskColors[2][4], red, so
        // grade 4; it stays 0 if the colour matches none of the four. That colour resource also
        // becomes the image background.
        this.accidents.setGrade(0);
        if (riskColor == MiscIds.risk_blue) {
            this.accidents.setGrade(1);
        }
        if (riskColor == MiscIds.risk_yellow) {
            this.accidents.setGrade(2);
        }
        if (riskColor == MiscIds.risk_orange) {
            this.accidents.setGrade(3);
        }
        if (riskColor == MiscIds.risk_red) {
            this.accidents.setGrade(4);
        }
        levelImage.setBackgroundResource(riskColor);
    }

    @SuppressWarnings("unchecked")
    private void bindMeasureList(AccidentViewHolder holder, RecyclerView measureListView, List<MainRisk.SubmitClass.Accidents.Measure> measures, String riskType) {
        // A new adapter is created on every bind, replacing any list built for an earlier bind of
        // this view.
        BaseListFlexAdapter<MeasureItem> measureAdapter = new BaseListFlexAdapter<MeasureItem>(holder.accidentType.getContext());
        measureListView.setLayoutManager(new LinearLayoutManager(holder.accidentType.getContext()));
        measureListView.setAdapter(measureAdapter);
        MeasureItem measureItem;
        for (int i = 0; i < measures.size(); i++) {
            measureItem = new MeasureItem(measures.get(i));
            // A change on a row adds a new blank measure of this list's type; a click on a row
            // asks to delete that measure.
            measureItem.setChangeListener(new RiskTypeRefreshListener(this, measureAdapter, riskType));
            measureItem.setItemClickListener(new MeasureDeleteListener(this,measureAdapter));
            // Each measure goes in at index 0, so rows appear in reverse list order: measures A,
            // B, C show as C, B, A.
            measureAdapter.addItem(0, measureItem);
        }
        measureAdapter.notifyDataSetChanged();
    }

    final void addRiskTypeItem(BaseListFlexAdapter<MeasureItem> adapter, String riskType) {
        // createMeasureItem has already appended the measure to the accident's list, so the model
        // and the adapter each grow by one.
        adapter.addItem(0, createMeasureItem(adapter, riskType));
        adapter.notifyDataSetChanged();
    }

    private MeasureItem createMeasureItem(BaseListFlexAdapter<MeasureItem> adapter, String riskType) {
        MainRisk.SubmitClass.Accidents.Measure measure = createMeasure(riskType);
        // The measure joins the model before its row exists, so it stays in the accident's data
        // even if never filled in.
        addMeasure(measure);
        MeasureItem measureItem = new MeasureItem(measure);
        measureItem.setItemClickListener(new MeasureRemoveListener(this,adapter));
        measureItem.setChangeListener(new RiskTypeRefreshListener(this,adapter,riskType));
        return measureItem;
    }

    private void addMeasure(MainRisk.SubmitClass.Accidents.Measure measure) {
        accidents.getMeasures().add(measure);
    }

    @NonNull
    private MainRisk.SubmitClass.Accidents.Measure createMeasure(String riskType) {
        MainRisk.SubmitClass.Accidents.Measure measure = new MainRisk.SubmitClass.Accidents.Measure();
        measure.setOldId(System.nanoTime());
        // The category holds the type string of the list the measure was added from.
        measure.setCategory(riskType);
        return measure;
    }

    public void confirmDelete(MainRisk.SubmitClass.Accidents.Measure measure, int position,BaseListFlexAdapter<MeasureItem> adapter) {
        // Nothing is removed until the dialog is confirmed; the position is the row's index in the
        // nested adapter, and DeleteMeasureClickListener then removes both that row and the
        // measure.
        CommonDialogs.showConfirmDialog(activity, "确认删除？",null, new DeleteMeasureClickListener(this,adapter,position,measure));
    }

    /**
     * Looks up the row's views once per holder so later binds reuse them.
     */
    static class AccidentViewHolder extends FlexibleViewHolder {

        TextView accidentTypeTitle;
        ImageView deleteButton;
        ImageView levelImage;
        TextView accidentType;
        TextView severityText;
        TextView incidenceText;
        RelativeLayout severityLayout;
        RelativeLayout incidenceLayout;
        RecyclerView measureList;
        RecyclerView emergencyMeasureList;

        public AccidentViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            deleteButton = view.findViewById(ViewIds.iv_delete);
            levelImage = view.findViewById(ViewIds.iv_level);
            accidentTypeTitle = view.findViewById(ViewIds.tv_accident_type);
            accidentType = view.findViewById(ViewIds.accident_type);
            severityText = view.findViewById(ViewIds.sequence_severity);
            incidenceText = view.findViewById(ViewIds.accident_incidence);
            severityLayout = view.findViewById(ViewIds.rl_sequence_severity);
            incidenceLayout = view.findViewById(ViewIds.rl_accident_incidence);
            measureList = view.findViewById(ViewIds.recyclerview);
            emergencyMeasureList = view.findViewById(ViewIds.recyclerview_eme);
        }
    }

    void showOptionDialog(List<String> options, TextView textView,ImageView imageView, int type) {
        // Does nothing when there are no options; otherwise SelectOptionListener handles the pick
        // and uses type to decide whether severity or frequency is set.
        if (StringUtils.isNotEmpty(options)) {
            CommonDialogs.showListDialog(textView.getContext(),"请选择", options, new SelectOptionListener(this,options,textView,type,imageView));
        }
    }

    public void setAccidentChangeListener(AccidentCallbacks.AccidentChangeListener accidentChangeListener) {
        this.accidentChangeListener = accidentChangeListener;
    }
}
