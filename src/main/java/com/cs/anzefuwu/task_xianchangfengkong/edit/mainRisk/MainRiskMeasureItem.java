/*
 * Renders one AccidentsMeasure as a row with a label, add and delete buttons, and an input field
 * capped at MAX_LENGTH characters. bindViewHolder sets the label and hint from the measure's
 * category and shows the label and the add button only on the first row. Button clicks go through
 * AddClickListener and DeleteClickListener to the listeners set on the item, and edits go to a
 * MeasureTextWatcher built on each bind. The holder also carries a RestrictionTextWatcher, added
 * once, that keeps the length counter current.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.StringRes;
import app.ids.ViewIds;

public class MainRiskMeasureItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<MainRiskMeasureItem.MeasureViewHolder> {

    /**
     * Set by setActionListener and read at click time by DeleteClickListener.
     */
    OnMeasureActionListener actionListener;

    /**
     * Set by setAddListener and read at click time by AddClickListener.
     */
    OnAddListener addListener;

    AccidentsMeasure measure;

    /**
     * Matched against AccidentsMeasure.getCategory with equals; the field is not final, so
     * reassigning it changes that matching everywhere.
     */
    public static String TYPE_CONVENTION = "convention";

    public static String TYPE_EMERGENCY = "emergency";

    /**
     * Used for the input filter, for the initial and live counter text, and as the toast threshold
     * in RestrictionTextWatcher.
     */
    static int MAX_LENGTH = 200;

    public MainRiskMeasureItem(AccidentsMeasure measure) {
        this.measure = measure;
    }

    // Items are matched against a measure by its id.
    @Override
    public boolean equals(Object object) {
        // Equal to itself or to an AccidentsMeasure with the same id, not to another
        // MainRiskMeasureItem. hashCode is not overridden to match.
        return this == object || (object != null && object instanceof AccidentsMeasure && this.measure.getId() == ((AccidentsMeasure) object).getId());
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.xianchangfengkong_show_accident_mesure_item;
    }

    @Override
    public MeasureViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new MeasureViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, MeasureViewHolder holder, final int position, List payloads) {
        // Rows are not recycled; each bind replaces the holder's previous text watcher with one
        // for this item.
        holder.setIsRecyclable(false);

        // Any category other than "convention", null included, gets the emergency label and hint.
        if (TYPE_CONVENTION.equals(measure.getCategory())) {
            holder.controlMeasureText.setText(StringRes.control_measure_daily);
            holder.measureEditText.setHint("请分条输入日常防范措施，单条字数限制200字");
        } else {
            holder.controlMeasureText.setText(StringRes.control_measure_eme);
            holder.measureEditText.setHint("请分条输入应急措施，单条字数限制200字");
        }


        // With three items, row 0 shows the label, add and delete, and rows 1 and 2 show only
        // delete. With one item, row 0 hides delete, so the last row cannot be removed from here.
        if (position == 0) {
            holder.controlMeasureText.setVisibility(View.VISIBLE);
            holder.addButton.setVisibility(View.VISIBLE);

            if (adapter.getItemCount() <= 1) {
                holder.deleteButton.setVisibility(View.GONE);
            } else {
                holder.deleteButton.setVisibility(View.VISIBLE);
            }
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.addButton.setVisibility(View.GONE);
            holder.controlMeasureText.setVisibility(View.GONE);
        }


        holder.addButton.setOnClickListener(new AddClickListener(this));
        // Listeners are rebuilt on every bind, so the delete listener carries this bind's
        // position.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));

        // The old watcher is removed before setText so the stored content does not reach a watcher
        // from an earlier bind, and the new one is added afterwards so the initial text does not
        // trigger it. The RestrictionTextWatcher stays attached, so setText still updates the
        // counter.
        if (holder.measureWatcher != null) {
            holder.measureEditText.getEditView().removeTextChangedListener(holder.measureWatcher);
        }
        holder.measureEditText.setText(measure.getContent());
        holder.measureWatcher = new MeasureTextWatcher(this, holder);
        holder.measureEditText.getEditView().addTextChangedListener(holder.measureWatcher);
    }

    public void setActionListener(OnMeasureActionListener listener) {
        this.actionListener = listener;
    }

    public void setAddListener(OnAddListener listener) {
        this.addListener = listener;
    }


    public interface OnMeasureActionListener {
        void onMeasureAction(AccidentsMeasure measure, int position, String category);
    }

    public interface OnAddListener {
        void onAddClick();
    }

    static class MeasureViewHolder extends FlexibleViewHolder {

        TextView controlMeasureText;

        TextView deleteButton;

        TextView addButton;

        VoiceSpeehEditText measureEditText;

        MeasureTextWatcher measureWatcher;

        public MeasureViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            controlMeasureText = view.findViewById(ViewIds.tv_risk_control_measure);
            deleteButton = view.findViewById(ViewIds.tv_delete);
            addButton = view.findViewById(ViewIds.tv_add);
            measureEditText = view.findViewById(ViewIds.precautionary_meassure_dailys);
            configureEditText(measureEditText);
            addTextWatcher(measureEditText);
        }

        private void addTextWatcher(VoiceSpeehEditText editText) {
            editText.getEditView().addTextChangedListener(new RestrictionTextWatcher(this, editText));
        }


        private void configureEditText(VoiceSpeehEditText editText) {
            editText.setVoiceImage(DrawableIds.icon_fm_voice);
            // The LengthFilter caps input at MAX_LENGTH characters, and the counter starts at zero
            // out of that maximum.
            editText.getEditView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
            editText.getXrestrictionhint().setText("0/" + MAX_LENGTH);
            editText.getXrestrictionhint().setVisibility(View.VISIBLE);
        }

    }

}
