/*
 * Renders one editable accident measure as a FlexibleAdapter row, wrapping a ZfAccidentsMeasure
 * whose category picks the row's label and hint. Each bind lays out the header, add and delete
 * controls by position, wires AddClickListener and DeleteClickListener to the item's listener
 * fields, and swaps in a fresh MeasureTextWatcher around setting the stored content. The view
 * holder sets up the length filter, the counter and a LengthTextWatcher once, when it is created,
 * so those belong to the holder rather than to the item.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resource2.DrawableRes;
import app.resource2.LayoutRes2;
import app.resource2.StringRes;
import app.resource2.ViewIds;

import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class AccidentMeasureItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<AccidentMeasureItem.MeasureViewHolder> {

    /**
     * The wrapped measure: each bind copies its content into the edit box, and DeleteClickListener
     * hands it back to the delete listener.
     */
    ZfAccidentsMeasure measure;

    public static String conventionType = "convention";
    public static String emergencyType = "emergency";
    /**
     * Caps each measure's length; the LengthFilter, the counter text and LengthTextWatcher's toast
     * all use it, while the hint strings spell out 200 separately.
     */
    static int maxLength = 200;


    public AccidentMeasureItem(ZfAccidentsMeasure measure) {
        this.measure = measure;
    }

    @Override
    public boolean equals(Object o) {
        // Matches another AccidentMeasureItem wrapping the same measure; stored measures carry no
        // id, so ids alone would match every row.
        return o != null && o instanceof AccidentMeasureItem && measure == ((AccidentMeasureItem) o).measure;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.zf_item_show_accident_mesure;
    }

    @Override
    public MeasureViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new MeasureViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, MeasureViewHolder holder, final int position, List list) {

        // Holders are not reused; each bind replaces the previous item's MeasureTextWatcher.
        holder.setIsRecyclable(false);
        // Calling equals on the constant keeps a null category safe; any category other than
        // convention, null included, gets the emergency label and hint.
        if (conventionType.equals(measure.getCategory())) {
            holder.controlMeasureView.setText(StringRes.control_measure_daily);
            holder.measureEditText.setHint("请分条输入日常防范措施，单条字数限制200字");
        } else {
            holder.controlMeasureView.setText(StringRes.control_measure_eme);
            holder.measureEditText.setHint("请分条输入应急措施，单条字数限制200字");
        }
        // Only the first row shows the header and the add button, and its delete is hidden while
        // the adapter holds at most one item. With three rows, row 0 shows all three controls and
        // rows 1 and 2 show only delete.
        if (position == 0) {
            holder.controlMeasureView.setVisibility(View.VISIBLE);
            holder.addView.setVisibility(View.VISIBLE);
            if (adapter.getItemCount() <= 1) holder.deleteView.setVisibility(View.GONE);
            else holder.deleteView.setVisibility(View.VISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.addView.setVisibility(View.GONE);
            holder.controlMeasureView.setVisibility(View.GONE);
        }

        holder.addView.setOnClickListener(new AddClickListener(this));
        // The position is captured now and is passed to the delete listener when the button is
        // tapped.
        holder.deleteView.setOnClickListener(new DeleteClickListener(this, position));

        // Detach the watcher from the previous bind before setText, so filling in this measure's
        // content doesn't reach it; the new watcher is added only after the text is set.
        if (holder.measureWatcher != null) {
            holder.measureEditText.getEditView().removeTextChangedListener(holder.measureWatcher);
        }
        holder.measureEditText.setText(measure.getContent());
        holder.measureWatcher = new MeasureTextWatcher(this, holder);
        holder.measureEditText.getEditView().addTextChangedListener(holder.measureWatcher);

    }

    static class MeasureViewHolder extends FlexibleViewHolder {

        TextView controlMeasureView;
        TextView deleteView;
        TextView addView;
        VoiceSpeehEditText measureEditText;
        /**
         * Kept only so that the next bind can remove it from the edit view.
         */
        MeasureTextWatcher measureWatcher;

        public MeasureViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            controlMeasureView = view.findViewById(ViewIds.tv_risk_control_measure);
            deleteView = view.findViewById(ViewIds.tv_delete);
            addView = view.findViewById(ViewIds.tv_add);
            measureEditText = view.findViewById(ViewIds.precautionary_meassure_dailys);
            initEditText(measureEditText);
            addTextWatcher(measureEditText);
        }

        private void addTextWatcher(VoiceSpeehEditText measureEditText) {
            LengthTextWatcher lengthTextWatcher = new LengthTextWatcher(this, measureEditText);
            measureEditText.getEditView().addTextChangedListener(lengthTextWatcher);
        }

        private void initEditText(VoiceSpeehEditText editText) {
            editText.setVoiceImage(DrawableRes.icon_fm_voice);
            // Blocks input beyond maxLength characters, so the counter tops out at 200/200.
            editText.getEditView().setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength)
            });
            editText.getXrestrictionhint().setText("0" + "/" + maxLength);
            editText.getXrestrictionhint().setVisibility(View.VISIBLE);
        }

    }

    public interface OnDeleteListener {
        void onDelete(ZfAccidentsMeasure measure, int position, String type);
    }

    /**
     * Null until set; both click handlers check for null before calling.
     */
    OnDeleteListener deleteListener;

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    OnAddListener addListener;

    public void setAddListener(OnAddListener addListener) {
        this.addListener = addListener;
    }

    public interface OnAddListener {
        void onAdd();
    }
}
