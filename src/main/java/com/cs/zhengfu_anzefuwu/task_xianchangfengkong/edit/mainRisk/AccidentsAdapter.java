/*
 * Flexible-adapter item that shows and edits one accident entry of a main risk: its type,
 * severity, probability, computed risk level and two nested measure lists (convention and
 * emergency). Binding fills the row from the accidents bean and attaches small listener classes.
 * Those listeners call back into this item's package-private methods, which write the user's
 * choices straight into the same bean, so the bean is the state they all share. Picking severity
 * or probability recomputes the level icon and grade. Adding or removing a measure updates both
 * the nested adapter and the bean's list of that type.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resource2.ArrayRes;
import app.resource2.IconRes;
import app.resource2.LayoutRes2;
import app.resource2.StringRes;
import app.resource2.ViewIds;
import app.dialog.CommonDialogs;
import app.ui.icon.TextIconHelper;
import app.util.StringUtils;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk.MainRiskItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AccidentsAdapter extends AbstractFlexibleItem<AccidentsAdapter.AccidentViewHolder>{
    /**
     * Bean edited in place. Binding, the pickers and measure add/remove all read and write it
     * through this field.
     */
    ZfMainRiskInEdit.AccidentsBean accidents;
    /**
     * Picker kinds passed to showPicker. MeasureOptionClickListener compares them to decide
     * whether a choice sets severity (1) or frequency (2).
     */
    static int SEVERITY_TYPE = 1;
    static int PROBABILITY_TYPE = 2;

    /**
     * The activity is kept only as the context for the measure delete-confirmation dialog.
     */
    public AccidentsAdapter(ZfMainRiskInEditActivity activity, ZfMainRiskInEdit.AccidentsBean accidents) {
        this.accidents = accidents;
        this.activity = activity;
    }

    // Risk level drawable indexed by [severity - 1][frequency - 1]
    private int[][] buildRiskColorMatrix()
    {
        // The matrix is rebuilt on every call. Row 0 holds the strongest colours, and column 4 is
        // the strongest within each row. For example, severity 3 and frequency 5 give [2][4],
        // which is red, while severity 5 and frequency 1 give [4][0], which is blue.
        int[][] matrix = new int[5][5];
        matrix[4][0] = IconRes.risk_blue;
        matrix[4][1] = IconRes.risk_blue;
        matrix[4][2] = IconRes.risk_blue;
        matrix[4][3] = IconRes.risk_yellow;
        matrix[4][4] = IconRes.risk_yellow;
        matrix[3][0] = IconRes.risk_blue;
        matrix[3][1] = IconRes.risk_blue;
        matrix[3][2] = IconRes.risk_yellow;
        matrix[3][3] = IconRes.risk_orange;
        matrix[3][4] = IconRes.risk_orange;
        matrix[2][0] = IconRes.risk_blue;
        matrix[2][1] = IconRes.risk_yellow;
        matrix[2][2] = IconRes.risk_orange;
        matrix[2][3] = IconRes.risk_orange;
        matrix[2][4] = IconRes.risk_red;
        matrix[1][0] = IconRes.risk_yellow;
        matrix[1][1] = IconRes.risk_orange;
        matrix[1][2] = IconRes.risk_orange;
        matrix[1][3] = IconRes.risk_red;
        matrix[1][4] = IconRes.risk_red;
        matrix[0][0] = IconRes.risk_orange;
        matrix[0][1] = IconRes.risk_orange;
        matrix[0][2] = IconRes.risk_red;
        matrix[0][3] = IconRes.risk_red;
        matrix[0][4] = IconRes.risk_red;
        return matrix;
    }

    @Override
    public boolean equals(Object o) {
        // Two items are equal when their accidents share an accident type id, so the flexible
        // adapter treats entries of the same type as the same item.
        return o!=null && (o instanceof AccidentsAdapter) && (accidents.getAccidentTypeId()==((AccidentsAdapter)o).accidents.getAccidentTypeId());
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.zf_show_accident_inedit_item;
    }

    private ZfMainRiskInEditActivity activity;

    @Override
    public AccidentViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new AccidentViewHolder(itemView,adapter);
    }

    MainRiskItem.OnRiskDeleteListener deleteListener;


    @Override
    public void bindViewHolder(FlexibleAdapter adapter, AccidentViewHolder holder, int position, List payloads) {
        TextIconHelper.applyFormIcon(holder.firstLabel);
        TextIconHelper.applyFormIcon(holder.secondLabel);
        // The title number is 1-based: position 0 shows accident type 1.
        holder.accidentTypeTitle.setText(holder.accidentTypeTitle.getContext().getString(StringRes.accident_type_d, position+1));
        holder.accidentTypeName.setText(accidents.getAccidentTypeName());
        // 0 and 100 both count as no selection and clear the text. Any other value v must lie in
        // 1..array length and is read as index v - 1, so v = 2 shows the second string.
        if (0!=accidents.getSeverity() && 100!=accidents.getSeverity()) {
            holder.severityText.setText(holder.severityLayout.getContext().getResources().getStringArray(ArrayRes.severity)[accidents.getSeverity() - 1]);
        }
        else {
            holder.severityText.setText(null);
        }
        // Frequency follows the same rule against the probability string array.
        if (0!=accidents.getFrequency() && 100!=accidents.getFrequency()) {
            holder.probabilityText.setText(holder.severityLayout.getContext().getResources().getStringArray(ArrayRes.probabilitys)[accidents.getFrequency() - 1]);
        }
        else {
            holder.probabilityText.setText(null);
        }

        // Listeners are created anew on each bind and hold this holder and the bind-time position,
        // so a delete reports where the row sat when it was last bound.
        holder.severityLayout.setOnClickListener(new SeverityPickerClickListener(this, holder));
        holder.probabilityLayout.setOnClickListener(new ProbabilityPickerClickListener(this, holder));
        holder.deleteIcon.setOnClickListener(new AccidentDeleteClickListener(this, position));

        // When the list has no items, an empty convention measure is seeded so the section shows
        // an editable row. This writes into the bean itself, not just the view.
        if(!StringUtils.hasItems(accidents.getConventions()))  {
            ArrayList<ZfAccidentsMeasure> list = new ArrayList<>();
            ZfAccidentsMeasure item = new ZfAccidentsMeasure();
            item.setCategory(AccidentMeasureItem.conventionType);
            list.add(item);
            accidents.setConventions(list);
        }
        // Same seeding for the emergency list, with the emergency category.
        if (!StringUtils.hasItems(accidents.getEmergencys())) {
            ArrayList<ZfAccidentsMeasure> list = new ArrayList<>();
            ZfAccidentsMeasure item = new ZfAccidentsMeasure();
            item.setCategory(AccidentMeasureItem.emergencyType);
            list.add(item);
            accidents.setEmergencys(list);
        }
        // Nested adapters are rebuilt from the bean lists on every bind, so rows always reflect
        // what the bean currently holds.
        bindMeasureList(holder, holder.measureRecycler, accidents.getConventions(), AccidentMeasureItem.conventionType);
        bindMeasureList(holder, holder.emergencyRecycler, accidents.getEmergencys(), AccidentMeasureItem.emergencyType);

        // The icon and grade need both values set. Otherwise the background is cleared and the
        // grade is left as it was.
        if (0==accidents.getSeverity() || 100==accidents.getSeverity() || 0==accidents.getFrequency() || 100==accidents.getFrequency()) {
            holder.levelIcon.setBackgroundResource(0);
        }
        else {
            updateRiskLevel(holder.levelIcon);
        }
    }

    /**
     * Looks up the colour for the current severity and frequency, maps it to grade 1 (blue)
     * through 4 (red), and shows it. Both values must be in 1..5 or the array lookup throws. The
     * grade is reset to 0 first, so a colour matching none of the four stays 0.
     */
    void updateRiskLevel(ImageView levelIcon) {
        int riskColor = buildRiskColorMatrix()[accidents.getSeverity() - 1][accidents.getFrequency() - 1];
        accidents.setGrade(0);
        if (riskColor == IconRes.risk_blue) accidents.setGrade(1);
        if (riskColor == IconRes.risk_yellow) accidents.setGrade(2);
        if (riskColor == IconRes.risk_orange) accidents.setGrade(3);
        if (riskColor == IconRes.risk_red) accidents.setGrade(4);
        levelIcon.setBackgroundResource(riskColor);
    }

    /**
     * Gives the recycler a fresh linear layout and adapter. Each bean measure is then wrapped in
     * an item whose add and delete callbacks point back here with this adapter and type. Every
     * item is inserted at index 0 rather than appended.
     */
    private void bindMeasureList(AccidentViewHolder holder, RecyclerView measureRecycler, List measureList, String measureType) {
        BaseListFlexAdapter<AccidentMeasureItem> accidentMeasureItemAdapter = new BaseListFlexAdapter<>(holder.accidentTypeName.getContext());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(holder.accidentTypeName.getContext());
        measureRecycler.setLayoutManager(layoutManager);

        measureRecycler.setAdapter(accidentMeasureItemAdapter);
        int size =  !StringUtils.hasItems(measureList) ? 0 : measureList.size();
        for (int i=0;i<size;i++) {
            AccidentMeasureItem item = new AccidentMeasureItem((ZfAccidentsMeasure) measureList.get(i));
            item.setAddListener(new AddMeasureAction(this, accidentMeasureItemAdapter, measureType));
            item.setDeleteListener(new DeleteMeasureListener( this, accidentMeasureItemAdapter));
            accidentMeasureItemAdapter.addItem(0, item);
        }
        accidentMeasureItemAdapter.notifyDataSetChanged();
    }

    /**
     * Called from a measure row's add action. It creates a measure with a fresh id, appends it to
     * the bean list of that type, and inserts its row at index 0 of the nested adapter.
     */
    void addMeasure(BaseListFlexAdapter<AccidentMeasureItem> adapter, String measureType) {
        adapter.addItem(0, createMeasureItem(adapter, measureType));
        adapter.notifyDataSetChanged();
    }

    private AccidentMeasureItem createMeasureItem(BaseListFlexAdapter<AccidentMeasureItem> adapter, String measureType) {
        ZfAccidentsMeasure measure = createMeasure(measureType);
        addMeasureToList(measure, measureType);
        AccidentMeasureItem item = new AccidentMeasureItem(measure);
        item.setDeleteListener(new ConfirmDeleteMeasureListener( this, adapter));
        item.setAddListener(new AddMeasureRetryAction(this,adapter,measureType));
        return item;
    }

    /**
     * Any type other than the convention type goes to the emergency list.
     */
    private void addMeasureToList(ZfAccidentsMeasure measure, String measureType) {
        if(AccidentMeasureItem.conventionType.equals(measureType)){
            accidents.getConventions().add(measure);
        }
        else {
            accidents.getEmergencys().add(measure);
        }
    }

    @NonNull
    private ZfAccidentsMeasure createMeasure(String measureType) {
        ZfAccidentsMeasure measure = new ZfAccidentsMeasure();
        // nanoTime supplies the id that removeMeasure later matches on. Measures seeded during
        // bind get no id from here.
        measure.setId(System.nanoTime());
        measure.setCategory(measureType);
        return measure;
    }

    /**
     * Only shows a confirmation. Removal happens in RemoveMeasureClickListener once the user
     * confirms, using the position and type captured now.
     */
    public void confirmDeleteMeasure(ZfAccidentsMeasure measure, int position, BaseListFlexAdapter<AccidentMeasureItem> adapter, String measureType) {
        CommonDialogs.showConfirmDialog(activity,"确认删除？",null,new RemoveMeasureClickListener(this, adapter, position, measureType, measure));
    }

    /**
     * Removes the first element whose id equals the measure's id, then stops. Nothing changes for
     * an empty list or when no id matches.
     */
    void removeMeasure(List<ZfAccidentsMeasure> measures, ZfAccidentsMeasure measure) {
        if(!StringUtils.hasItems(measures)) {
            return;
        }

        for (int i=0;i<measures.size();i++) {
            if(measure.getId()!= measures.get(i).getId()) {
                continue;
            }
            measures.remove(i);
            break;
        }
    }

    AccidentMeasureItem.OnDeleteListener measureListener=null;


    /**
     * Looks up every child view once per inflated row, so bind only sets values.
     */
    static class AccidentViewHolder extends FlexibleViewHolder {

        ImageView deleteIcon;
        ImageView levelIcon;
        TextView accidentTypeTitle;
        TextView firstLabel;
        TextView secondLabel;
        TextView accidentTypeName;
        TextView severityText;
        TextView probabilityText;
        RelativeLayout severityLayout;
        RelativeLayout probabilityLayout;
        RecyclerView measureRecycler;
        RecyclerView emergencyRecycler;

        public AccidentViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            deleteIcon = view.findViewById(ViewIds.iv_delete);
            levelIcon = view.findViewById(ViewIds.iv_level);
            accidentTypeTitle = view.findViewById(ViewIds.tv_accident_type);
            firstLabel = view.findViewById(ViewIds.tv1);
            secondLabel = view.findViewById(ViewIds.tv2);
            accidentTypeName = view.findViewById(ViewIds.accident_type);
            severityText = view.findViewById(ViewIds.sequence_severity);
            probabilityText = view.findViewById(ViewIds.accident_incidence);
            severityLayout = view.findViewById(ViewIds.rl_sequence_severity);
            probabilityLayout = view.findViewById(ViewIds.rl_accident_incidence);
            measureRecycler = view.findViewById(ViewIds.recyclerview);
            emergencyRecycler = view.findViewById(ViewIds.recyclerview_eme);
        }
    }

    /**
     * Opens a list dialog of the options, and shows nothing for an empty list. The chosen index
     * goes to MeasureOptionClickListener, which writes it into the bean and refreshes the level
     * icon.
     */
    void showPicker(List<String> options, TextView textView, ImageView imageView, int pickerType) {
        if (StringUtils.hasItems(options)) {
            CommonDialogs.showListDialog(textView.getContext(), "请选择", options, new MeasureOptionClickListener(this, options, textView, pickerType, imageView));
        }
    }

    /**
     * Receives the callback that AccidentDeleteClickListener invokes with the row position.
     * Without it, delete clicks are ignored.
     */
    public void setDeleteListener(MainRiskItem.OnRiskDeleteListener listener) {
        deleteListener = listener;
    }


}
