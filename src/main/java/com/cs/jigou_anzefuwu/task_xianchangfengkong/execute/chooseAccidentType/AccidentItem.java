/*
 * Renders one accident entry in the main-risk editing list. It shows the entry's ordinal and type,
 * and lets the user pick severity and probability from string-array dialogs. A risk-level icon is
 * coloured from a 5×5 lookup of those two values. Each bind also fills two nested lists,
 * convention and emergency measures, each with its own adapter, and seeds one blank measure when a
 * list is empty. Adding or deleting a measure changes both the nested adapter and the bean's
 * measure list, so the bean holds the edited data. Deleting the whole accident is handed to the
 * listener given through setListener.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.chooseAccidentType;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.CommonDialogs;
import app.organ.nav.ArrayResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.MiscResIds;
import app.organ.nav.StringResIds;
import app.organ.nav.ViewIds;
import app.ui.icon.TextIconHelper;
import app.util.StringUtils;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.mainRisk.JgMainRiskInEdit;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.mainRisk.JgMainRiskInEditActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk.MainRiskItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AccidentItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<AccidentItem.AccidentViewHolder> {
    /**
     * Type codes passed to showPicker; they decide which bean field receives the picked position.
     */
    static int SEVERITY_TYPE = 1;
    static int PROBABILITY_TYPE = 2;

    /**
     * Bean that binding reads from and that the pickers and measure callbacks write back into.
     */
    JgMainRiskInEdit.AccidentsBean accidentsBean;
    /**
     * Receives the bound adapter position when the delete icon is tapped; calls are skipped while
     * it is null.
     */
    MainRiskItem.DeleteListener listener;
    /**
     * Used as the context for the measure delete confirmation dialog.
     */
    private JgMainRiskInEditActivity activity;

    public AccidentItem(JgMainRiskInEditActivity accidentRisksActivity, JgMainRiskInEdit.AccidentsBean accidentsBean) {
        this.accidentsBean = accidentsBean;
        this.activity = accidentRisksActivity;
    }


    //风险等级对照表
    private int[][] buildRiskColors() {
        int a = MiscResIds.risk_blue;
        int b = MiscResIds.risk_yellow;
        int c = MiscResIds.risk_orange;
        int d = MiscResIds.risk_red;
        // Rows are the severity choice minus one, columns the probability choice minus one. For
        // example, severity 1 with probability 3 reads row 0, column 2, which is red, while
        // severity 5 with probability 1 reads row 4, column 0, which is blue.
        return new int[][]{{c, c, d, d, d}, {b, c, c, d, d}, {a, b, c, c, d}, {a, a, b, c, c}, {a, a, a, b, b}};
    }

    MeasureItem.MeasureDeleteListener measureListener = null;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // An item equals another item, or a bare bean, when the bean ids match, so an item can be
        // located by its bean.
        if (o instanceof AccidentItem) {
            return accidentsBean.getId() == ((AccidentItem) o).accidentsBean.getId();
        }
        if (o != null && o instanceof JgMainRiskInEdit.AccidentsBean) {
            JgMainRiskInEdit.AccidentsBean temp = (JgMainRiskInEdit.AccidentsBean) o;
            return accidentsBean.getId() == temp.getId();
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return LayoutResIds.jg_show_accident_inedit_item;
    }

    /**
     * Caches the view lookups of one accident row, including the two nested measure lists.
     */
    static class AccidentViewHolder extends FlexibleViewHolder {
        ImageView levelIcon, deleteIcon;
        TextView typeText,text1,text2;
        TextView accidentTypeView;
        TextView severityView;
        TextView incidenceView;
        RelativeLayout severityLayout;
        RelativeLayout incidenceLayout;

        RecyclerView conventionList;
        RecyclerView emergencyList;

        public AccidentViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            deleteIcon = view.findViewById(ViewIds.iv_delete);
            levelIcon = view.findViewById(ViewIds.iv_level);
            typeText = view.findViewById(ViewIds.tv_accident_type);
            text1 = view.findViewById(ViewIds.tv1);
            text2 = view.findViewById(ViewIds.tv2);
            accidentTypeView = view.findViewById(ViewIds.accident_type);
            severityView = view.findViewById(ViewIds.sequence_severity);
            incidenceView = view.findViewById(ViewIds.accident_incidence);
            severityLayout = view.findViewById(ViewIds.rl_sequence_severity);
            incidenceLayout = view.findViewById(ViewIds.rl_accident_incidence);
            conventionList = view.findViewById(ViewIds.recyclerview);
            emergencyList = view.findViewById(ViewIds.recyclerview_eme);
        }
    }

    @Override
    public AccidentViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new AccidentViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, AccidentViewHolder holder, final int position, List payloads) {
        TextIconHelper.applyFormIcon(holder.text1);
        TextIconHelper.applyFormIcon(holder.text2);
        // The label shows the adapter position plus one, so the first row reads as accident 1.
        holder.typeText.setText(holder.typeText.getContext().getString(StringResIds.accident_type_d,position+1));
        holder.accidentTypeView.setText(accidentsBean.getAccidentType());
        // A severity of 0 or 100 counts as not chosen. Any other value is a 1-based index into the
        // severity array, so a value of 2 shows element 1.
        if (accidentsBean.getSeverity() == 0 || accidentsBean.getSeverity() == 100) {
            holder.severityView.setText(null);
        } else {
            String severity = holder.severityLayout.getContext().getResources().getStringArray(ArrayResIds.severity)[accidentsBean.getSeverity() - 1];
            holder.severityView.setText(severity);
        }

        if (accidentsBean.getProbability() == 0 || accidentsBean.getProbability() == 100) {
            holder.incidenceView.setText(null);
        } else {
            String probability = holder.severityLayout.getContext().getResources().getStringArray(ArrayResIds.probabilitys)[accidentsBean.getProbability() - 1];
            holder.incidenceView.setText(probability);
        }

        holder.severityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The option list is reloaded from resources on every tap and handed to the shared
                // picker together with the icon to recolour.
                List<String> list = Arrays.asList(holder.severityLayout.getContext().getResources().getStringArray(ArrayResIds.severity));
                showPicker(list, holder.severityView, holder.levelIcon, SEVERITY_TYPE);
            }
        });

        holder.incidenceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = Arrays.asList(holder.severityLayout.getContext().getResources().getStringArray(ArrayResIds.probabilitys));
                showPicker(list, holder.incidenceView, holder.levelIcon, PROBABILITY_TYPE);
            }
        });

        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at this bind, not a fresh lookup at tap time.
                if (listener != null)
                    listener.onDelete(position);
            }
        });
        //Convention Measure
        if (!StringUtils.isNotEmpty(accidentsBean.getConventionMeasures())) {
            List<JgAccidentsMeasure> temp = new ArrayList<>();
            JgAccidentsMeasure measure = new JgAccidentsMeasure();
            measure.setCategory(MeasureItem.TYPE_CONVENTION);
            temp.add(measure);
            accidentsBean.setConventionMeasures(temp);
        }
        if (!StringUtils.isNotEmpty(accidentsBean.getEmergencyMeasures())) {
            List<JgAccidentsMeasure> temp = new ArrayList<>();
            JgAccidentsMeasure measure = new JgAccidentsMeasure();
            measure.setCategory(MeasureItem.TYPE_EMERGENCY);
            temp.add(measure);
            accidentsBean.setEmergencyMeasures(temp);
        }
        // Runs after seeding, so both lists passed here hold at least one measure.
        populateMeasures(holder, holder.conventionList, accidentsBean.getConventionMeasures(), MeasureItem.TYPE_CONVENTION);
        populateMeasures(holder, holder.emergencyList, accidentsBean.getEmergencyMeasures(), MeasureItem.TYPE_EMERGENCY);

        //risk level icon
        if (accidentsBean.getSeverity() == 0 || accidentsBean.getSeverity() == 100 || accidentsBean.getProbability() == 0 || accidentsBean.getProbability() == 100) {
            holder.levelIcon.setBackgroundResource(0);
        } else {
            updateRiskLevel(holder.levelIcon);
        }
    }

    /**
     * Requires severity and probability to be valid 1-based indexes into the 5×5 matrix. The risk
     * level is reset to 0 first, then set to 1 for blue up to 4 for red, so a colour outside the
     * four leaves 0. The same colour becomes the icon background.
     */
    private void updateRiskLevel(ImageView levelIcon) {
        int[][] levels = buildRiskColors();
        int level = levels[accidentsBean.getSeverity() - 1][accidentsBean.getProbability() - 1];
        accidentsBean.setRiskLevel(0);
        if (level == MiscResIds.risk_blue)
            accidentsBean.setRiskLevel(1);
        if (level == MiscResIds.risk_yellow)
            accidentsBean.setRiskLevel(2);
        if (level == MiscResIds.risk_orange)
            accidentsBean.setRiskLevel(3);
        if (level == MiscResIds.risk_red)
            accidentsBean.setRiskLevel(4);
        levelIcon.setBackgroundResource(level);
    }

    /**
     * Builds a new adapter on every bind and wires each item's add and delete callbacks to that
     * adapter. Each item is inserted at index 0, so the displayed order is the reverse of the bean
     * list: [A, B, C] shows as C, B, A.
     */
    private void populateMeasures(AccidentViewHolder holder, RecyclerView recyclerView, List<JgAccidentsMeasure> list, String type) {
        BaseListFlexAdapter<MeasureItem> adapter = new BaseListFlexAdapter<MeasureItem>(holder.accidentTypeView.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.accidentTypeView.getContext()));
        recyclerView.setAdapter(adapter);
        int size = 0;
        // A null or empty list leaves size at 0, so the nested list shows no rows.
        if (StringUtils.isNotEmpty(list)) {
            size = list.size();
        }

        for (int i = 0; i < size; i++) {
            MeasureItem measureItem = new MeasureItem(list.get(i));
            measureItem.setAddListener(new MeasureItem.MeasureAddListener() {
                @Override
                public void onAdd() {
                    addMeasureItem(adapter, type);
                }
            });
            measureItem.setDeleteListener(new MeasureItem.MeasureDeleteListener() {
                @Override
                public void onDelete(JgAccidentsMeasure measure, int position, String type) {
                    confirmDelete(measure, position, adapter, type);
                }
            });
            adapter.addItem(0, measureItem);
        }
        adapter.notifyDataSetChanged();
    }

    private void addMeasureItem(BaseListFlexAdapter<MeasureItem> adapter, String type) {
        // The new measure is appended to the bean list but shown at the top of the adapter, which
        // matches the reversed order built in populateMeasures.
        MeasureItem item = createMeasureItem(adapter, type);
        adapter.addItem(0, item);
        adapter.notifyDataSetChanged();
    }

    private MeasureItem createMeasureItem(BaseListFlexAdapter<MeasureItem> adapter, String type) {
        JgAccidentsMeasure measure = newMeasure(type);
        // The measure is stored in the bean before its item is built, so the bean and the adapter
        // stay in step. Any type other than convention goes to the emergency list.
        storeMeasure(measure, type);
        MeasureItem measureItem = new MeasureItem(measure);
        measureItem.setDeleteListener(new MeasureItem.MeasureDeleteListener() {
            @Override
            public void onDelete(JgAccidentsMeasure measure, int position, String type) {
                confirmDelete(measure, position, adapter, type);
            }
        });
        measureItem.setAddListener(new MeasureItem.MeasureAddListener() {
            @Override
            public void onAdd() {
               addMeasureItem(adapter, type);
            }
        });
        return measureItem;
    }

    private void storeMeasure(JgAccidentsMeasure measure, String type) {
        if (MeasureItem.TYPE_CONVENTION.equals(type)) {
            accidentsBean.getConventionMeasures().add(measure);
        } else {
            accidentsBean.getEmergencyMeasures().add(measure);
        }
    }

    @NonNull
    private JgAccidentsMeasure newMeasure(String type) {
        JgAccidentsMeasure measure = new JgAccidentsMeasure();
        // The nanosecond clock gives the new measure an id, which equals and removeMeasure later
        // use to find it.
        measure.setId(System.nanoTime());
        measure.setCategory(type);
        return measure;
    }

    /**
     * Asks for confirmation first. On confirm, it removes the adapter row at the position the
     * measure item captured when it was bound, then drops the measure with the same id from the
     * bean list of the given type.
     */
    public void confirmDelete(final JgAccidentsMeasure measure, final int position, final BaseListFlexAdapter<MeasureItem> adapter, final String type) {

        CommonDialogs.showConfirmDialog(activity, "确认删除？", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.removeItem(position);
                List<JgAccidentsMeasure> temp;
                if (MeasureItem.TYPE_CONVENTION.equals(type))
                    temp = accidentsBean.getConventionMeasures();
                else
                    temp = accidentsBean.getEmergencyMeasures();
                removeMeasure(temp, measure);

                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Removes only the first measure whose id matches. Nothing changes when the list is null,
     * empty or has no match.
     */
    private void removeMeasure(List<JgAccidentsMeasure> measures, JgAccidentsMeasure measure) {
        if (StringUtils.isNotEmpty(measures)) {
            for (int i = 0; i < measures.size(); i++) {
                if (measure.getId() == measures.get(i).getId()) {
                    measures.remove(i);
                    break;
                }
            }
        }
    }

    private void showPicker(final List<String> list, final TextView textView, final ImageView levelIcon, final int type) {

        // An empty option list returns without opening a dialog.
        if (!StringUtils.isNotEmpty(list)) return;

        CommonDialogs.showListDialog(textView.getContext(), "请选择", list, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String content = list.get(position);
                textView.setText(content);
                if (type == SEVERITY_TYPE) {
                    // The picked index is stored 1-based, so choosing the third entry stores 3,
                    // the same encoding the bind step reads back.
                    accidentsBean.setSeverity(position + 1);
                } else if (type == PROBABILITY_TYPE) {
                    accidentsBean.setProbability(position + 1);
                }
                // The icon is recomputed only once both values are set, matching the check done at
                // bind time.
                if (accidentsBean.getSeverity() == 0 || accidentsBean.getSeverity() == 100 || accidentsBean.getProbability() == 0 || accidentsBean.getProbability() == 100) {
                    levelIcon.setBackgroundResource(0);
                } else {
                    updateRiskLevel(levelIcon);
                }

            }
        });
    }

    public void setListener(MainRiskItem.DeleteListener listener) {
        this.listener = listener;
    }
}
