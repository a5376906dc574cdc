/*
 * A RecyclerView item that shows one accident of a main risk and edits it in place. Severity and
 * probability are picked from list dialogs and written straight to the accident. Each pair of
 * picks is mapped through a 5x5 table to a colour icon and a grade from 1 to 4. Two nested lists
 * show the accident's measures of the two measure types, each with its own adapter rebuilt on
 * every bind. Adding or deleting a measure changes both that adapter and the accident's own
 * measure list. Deleting the whole accident is handed, with its position, to the listener given to
 * setDeleteListener.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;

import app.resource2.ArrayRes;
import app.resource2.IconRes;
import app.resource2.LayoutRes2;
import app.resource2.StringRes;
import app.resource2.ViewIds;
import app.dialog.CommonDialogs;
import app.util.StringUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.Arrays;
import java.util.List;

public class AccidentItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<AccidentItem.AccidentViewHolder> {
    /**
     * The accident being edited; severity, frequency, grade and measures are set on this object
     * directly, so every holder of the same object sees the edits.
     */
    ZfMainRisk.SubmitClass.Accidents accident;
    MeasureItem.OnDeleteMeasureListener measureListener = null;
    MainRiskItem.OnRiskDeleteListener deleteListener;
    /**
     * Used only as the context of the measure delete confirmation dialog.
     */
    private ZfMainRiskActivity activity;
    /**
     * Tags passed to showOptionDialog to choose whether a picked position is stored as severity or
     * as frequency.
     */
    static int severityKind = 1, probabilityKind = 2;

    public AccidentItem(ZfMainRiskActivity activity, ZfMainRisk.SubmitClass.Accidents accident) {
        this.accident = accident;
        this.activity = activity;
    }

    // 按严重程度（行）和发生概率（列）查风险颜色
    private int[][] getRiskColorTable() {
        // Rows are severity minus 1 and columns frequency minus 1, both from 1 to 5. For example,
        // severity 1 with frequency 5 reads [0][4], which is red, and severity 5 with frequency 1
        // reads [4][0], which is blue. The table is built again on each call.
        int[][] riskColor = new int[5][5];
        riskColor[4][0] = IconRes.risk_blue;
        riskColor[4][1] = IconRes.risk_blue;
        riskColor[4][2] = IconRes.risk_blue;
        riskColor[4][3] = IconRes.risk_yellow;
        riskColor[4][4] = IconRes.risk_yellow;
        riskColor[3][0] = IconRes.risk_blue;
        riskColor[3][1] = IconRes.risk_blue;
        riskColor[3][2] = IconRes.risk_yellow;
        riskColor[3][3] = IconRes.risk_orange;
        riskColor[3][4] = IconRes.risk_orange;
        riskColor[2][0] = IconRes.risk_blue;
        riskColor[2][1] = IconRes.risk_yellow;
        riskColor[2][2] = IconRes.risk_orange;
        riskColor[2][3] = IconRes.risk_orange;
        riskColor[2][4] = IconRes.risk_red;
        riskColor[1][0] = IconRes.risk_yellow;
        riskColor[1][1] = IconRes.risk_orange;
        riskColor[1][2] = IconRes.risk_orange;
        riskColor[1][3] = IconRes.risk_red;
        riskColor[1][4] = IconRes.risk_red;
        riskColor[0][0] = IconRes.risk_orange;
        riskColor[0][1] = IconRes.risk_orange;
        riskColor[0][2] = IconRes.risk_red;
        riskColor[0][3] = IconRes.risk_red;
        riskColor[0][4] = IconRes.risk_red;
        return riskColor;
    }

    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof AccidentItem) {
            ZfMainRisk.SubmitClass.Accidents other = ((AccidentItem) o).accident;
            // Matches only against another AccidentItem, by accident type id.
            return accident.getAccidentTypeId() == other.getAccidentTypeId();
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.zf_show_accident_item;
    }

    /**
     * Creates a measure of the given category and appends it to the accident before wrapping it.
     * It wires the same delete and add callbacks that setupMeasureList uses, so the new row acts
     * like the bound rows. Its add callback calls addMeasure again, so any row can add more.
     */
    private MeasureItem createMeasureItem(final BaseListFlexAdapter<MeasureItem> adapter, final String category) {
        ZfMainRisk.SubmitClass.Accidents.Measure measure = createMeasure(category);
        addMeasureToAccident(measure);
        MeasureItem measureItem = new MeasureItem(measure);
        measureItem.setDeleteListener(new MeasureItem.OnDeleteMeasureListener() {
            @Override
            public void onDelete(ZfMainRisk.SubmitClass.Accidents.Measure measure, int position) {
                confirmDeleteMeasure(measure, position, adapter);
            }
        });
        measureItem.setAddListener(new MeasureItem.OnAddMeasureListener() {
            @Override
            public void onAdd() {
                addMeasure(adapter, category);
            }
        });
        return measureItem;
    }

    @Override
    public AccidentViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new AccidentViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, final AccidentViewHolder holder, final int position, List payloads) {
        // Numbered from 1, so the item at position 0 is labelled with 1.
        holder.typeLabel.setText(holder.typeLabel.getContext().getString(StringRes.accident_type_d, position + 1));
        holder.typeValue.setText(accident.getAccidentTypeName());
        // 0 and 100 both mean nothing has been chosen. Any other value is a 1-based index into the
        // severity array, so a value of 3 shows element 2. Such values must stay between 1 and the
        // array's length.
        if (accident.getSeverity() == 0 || accident.getSeverity() == 100) {
            holder.severityText.setText(null);
        } else {
            holder.severityText.setText(holder.severityRow.getContext().getResources().getStringArray(ArrayRes.severity)[accident.getSeverity() - 1]);
        }

        if (accident.getFrequency() == 0 || accident.getFrequency() == 100) {
            holder.probabilityText.setText(null);
        } else {
            // Same 1-based rule as for severity, but using the probability array. The context
            // comes from severityRow, which belongs to the same row view.
            holder.probabilityText.setText(holder.severityRow.getContext().getResources().getStringArray(ArrayRes.probabilitys)[accident.getFrequency() - 1]);
        }
        // Click handlers are set again on every bind, so they always capture the current holder.
        holder.severityRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> options = Arrays.asList(holder.severityRow.getContext().getResources().getStringArray(ArrayRes.severity));
                showOptionDialog(options, holder.severityText, holder.levelIcon, severityKind);
            }
        });
        holder.probabilityRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> options = Arrays.asList(holder.severityRow.getContext().getResources().getStringArray(ArrayRes.probabilitys));
                showOptionDialog(options, holder.probabilityText, holder.levelIcon, probabilityKind);
            }
        });
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at this bind, not a value looked up at click time.
                if (deleteListener != null)
                    deleteListener.onRiskDelete(position);
            }
        });

        // Both lists are rebuilt on every bind from the accident's full measure list, split by
        // MeasureUtils. The category passed with each list is the one measures added from that
        // list will get.
        setupMeasureList(holder, holder.measureList, MeasureUtils.getCheckMeasures(accident.getMeasures()), MeasureItem.TYPE_CONVENTION);
        setupMeasureList(holder, holder.emergencyMeasureList, MeasureUtils.getRectifyMeasures(accident.getMeasures()), MeasureItem.TYPE_EMERGENCY);

        // The icon is cleared unless both values are set, because updateLevelIcon needs both from
        // 1 to 5 to index the table.
        if (accident.getSeverity() == 0 || accident.getSeverity() == 100
                || accident.getFrequency() == 0 || accident.getFrequency() == 100) {
            holder.levelIcon.setBackgroundResource(0);
        } else {
            updateLevelIcon(holder.levelIcon);
        }
    }

    private void updateLevelIcon(ImageView levelIcon) {
        // Example: severity 2 and frequency 3 read [1][2], which is orange, so the grade becomes
        // 3.
        int color = getRiskColorTable()[accident.getSeverity() - 1][accident.getFrequency() - 1];
        // 刷新 level
        accident.setGrade(0);
        if (color == IconRes.risk_blue)
            accident.setGrade(1);
        if (color == IconRes.risk_yellow)
            accident.setGrade(2);
        if (color == IconRes.risk_orange)
            accident.setGrade(3);
        if (color == IconRes.risk_red)
            accident.setGrade(4);

        levelIcon.setBackgroundResource(color);
    }

    private void setupMeasureList(AccidentViewHolder holder, RecyclerView list, List<ZfMainRisk.SubmitClass.Accidents.Measure> measures, final String category) {
        // A new adapter is made for each bind, replacing the one the list held before.
        final BaseListFlexAdapter<MeasureItem> adapter = new BaseListFlexAdapter<>(holder.typeValue.getContext());

        list.setLayoutManager(new LinearLayoutManager(holder.typeValue.getContext()));
        list.setAdapter(adapter);

        // Each item is inserted at index 0, so rows show in reverse order: measures a, b, c are
        // shown as c, b, a.
        for (int i = 0; i < measures.size(); i++) {
            MeasureItem measureItem = new MeasureItem(measures.get(i));
            measureItem.setAddListener(new MeasureItem.OnAddMeasureListener() {
                @Override
                public void onAdd() {
                    addMeasure(adapter, category);
                }
            });
            measureItem.setDeleteListener(new MeasureItem.OnDeleteMeasureListener() {
                @Override
                public void onDelete(ZfMainRisk.SubmitClass.Accidents.Measure measure, int position) {
                    confirmDeleteMeasure(measure, position, adapter);
                }
            });
            adapter.addItem(0, measureItem);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Inserts the new measure at the top of the given list, matching the order used by
     * setupMeasureList.
     */
    final void addMeasure(final BaseListFlexAdapter<MeasureItem> adapter, final String category) {
        adapter.addItem(0, createMeasureItem(adapter, category));
        adapter.notifyDataSetChanged();
    }

    private void addMeasureToAccident(ZfMainRisk.SubmitClass.Accidents.Measure measure) {
        // Appends to the accident's live list, so the new measure goes wherever the accident goes.
        accident.getMeasures().add(measure);
    }

    @NonNull
    private ZfMainRisk.SubmitClass.Accidents.Measure createMeasure(String category) {
        ZfMainRisk.SubmitClass.Accidents.Measure measure = new ZfMainRisk.SubmitClass.Accidents.Measure();
        // Sets oldId to the System.nanoTime() value, a time-based number rather than one taken
        // from the data.
        measure.setOldId(System.nanoTime());
        measure.setCategory(category);
        return measure;
    }

    public void confirmDeleteMeasure(final ZfMainRisk.SubmitClass.Accidents.Measure measure, final int position, final BaseListFlexAdapter<MeasureItem> adapter) {
        // Removal happens only after the user confirms. The row is removed from the adapter by
        // position and the measure from the accident by value, keeping the two in step.
        CommonDialogs.showConfirmDialog(activity, "确认删除？", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.removeItem(position);
                MeasureUtils.removeMeasure(accident.getMeasures(), measure);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void showOptionDialog(final List<String> options, final TextView target, final ImageView levelView, final int kind) {
        // The dialog is shown only when there are options to pick from.
        if (StringUtils.isNotEmpty(options)) {
            CommonDialogs.showListDialog(target.getContext(), "请选择", options, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String option = options.get(position);
                    target.setText(option);
                    if (kind == severityKind) {
                        // The dialog position is 0-based and is stored plus 1, so the first option
                        // stores 1. This matches the value minus 1 lookup done at bind time.
                        accident.setSeverity(position + 1);
                    } else if (kind == probabilityKind) {
                        accident.setFrequency(position + 1);
                    }
                    // The icon is recomputed at once, without a rebind. It stays cleared until the
                    // other value has also been picked.
                    if (accident.getSeverity() == 0 || accident.getSeverity() == 100 ||
                            accident.getFrequency() == 0 || accident.getFrequency() == 100) {
                        levelView.setBackgroundResource(0);
                    } else {
                        updateLevelIcon(levelView);
                    }
                }
            });
        }
    }


    public void setDeleteListener(MainRiskItem.OnRiskDeleteListener listener) {
        deleteListener = listener;
    }

    /**
     * Looks up each row view once per inflated view and keeps it for later binds.
     */
    static class AccidentViewHolder extends FlexibleViewHolder {
        ImageView deleteIcon;
        TextView typeLabel, typeValue, severityText, probabilityText;
        RelativeLayout severityRow, probabilityRow;
        RecyclerView  measureList,emergencyMeasureList;

        ImageView levelIcon;

        public AccidentViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            deleteIcon = view.findViewById(ViewIds.iv_delete);
            levelIcon = view.findViewById(ViewIds.iv_level);
            typeLabel = view.findViewById(ViewIds.tv_accident_type);
            typeValue = view.findViewById(ViewIds.accident_type);
            severityText = view.findViewById(ViewIds.sequence_severity);
            probabilityText = view.findViewById(ViewIds.accident_incidence);
            severityRow = view.findViewById(ViewIds.rl_sequence_severity);
            probabilityRow = view.findViewById(ViewIds.rl_accident_incidence);
            // measureList receives the TYPE_CONVENTION measures and emergencyMeasureList the
            // TYPE_EMERGENCY ones.
            measureList = view.findViewById(ViewIds.recyclerview);
            emergencyMeasureList=view.findViewById(ViewIds.recyclerview_eme);

        }
    }
}
