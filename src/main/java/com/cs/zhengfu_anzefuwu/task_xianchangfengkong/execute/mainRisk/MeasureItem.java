/*
 * Renders one editable Measure as a FlexibleAdapter row in a list of daily or emergency control
 * measures. bindViewHolder picks the heading and hint from the measure's category, shows the
 * heading and the add button only on the first row, and wires add, delete and text-change
 * listeners that point back at this item. Delete and add taps reach the screen through the
 * listeners set with setDeleteListener and setAddListener. The holder caps input at MAX_LENGTH and
 * keeps a character count hint.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk;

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
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MeasureItem extends AbstractFlexibleItem<MeasureItem.MeasureViewHolder> {
    /**
     * This category value selects the daily-measure heading and hint. Any other category, null
     * included, gets the emergency texts.
     */
    public static String TYPE_CONVENTION="convention";

    public static String TYPE_EMERGENCY="emergency";
    /**
     * Characters allowed per measure, shared by the length filter, the counter hint and
     * MeasureTextWatcher.
     */
    static int MAX_LENGTH=200;
    ZfMainRisk.SubmitClass.Accidents.Measure measure;
    OnDeleteMeasureListener deleteListener;
    OnAddMeasureListener addListener;
    public interface OnDeleteMeasureListener
    {
        void onDelete(ZfMainRisk.SubmitClass.Accidents.Measure measure,int position);
    }
    public interface OnAddMeasureListener
    {
        void onAdd();

    }
    public MeasureItem(ZfMainRisk.SubmitClass.Accidents.Measure measure) {
       this.measure=measure;
    }

    /**
     * Compares against another MeasureItem. Two items are equal when they wrap the same Measure
     * instance.
     */
    @Override
    public boolean equals(Object inObject) {
        return inObject instanceof MeasureItem && measure == ((MeasureItem) inObject).measure;
    }

    @Override
    public int hashCode() {
        // Uses the identity hash of the wrapped Measure, so it agrees with the identity comparison
        // in equals.
        return System.identityHashCode(measure);
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.zf_show_accident_mesure_item;
    }

    @Override
    public MeasureViewHolder createViewHolder(View itemView, FlexibleAdapter inAdapter) {
        return new MeasureViewHolder(itemView,inAdapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter inAdapter, MeasureViewHolder holder, int inPosition, List inPayloads) {
       // Marks the holder non-recyclable, so RecyclerView does not give this row's views to
       // another position while they carry this item's listeners.
       holder.setIsRecyclable(false);
        if(TYPE_CONVENTION.equals(measure.getCategory()))
        {
            holder.measureText.setText(StringRes.control_measure_daily);
            holder.measureEdit.setHint("请分条输入日常防范措施，单条字数限制200字");
        }else
        {
            holder.measureText.setText(StringRes.control_measure_eme);
            holder.measureEdit.setHint("请分条输入应急措施，单条字数限制200字");
        }
        // Only the first row shows the heading and the add button, and it hides delete when it is
        // the only row, so at least one measure stays. With an adapter count of 1, position 0
        // hides delete. With 3 items, every row shows delete.
        if(inPosition==0)
        {
            holder.measureText.setVisibility(View.VISIBLE);
            holder.addText.setVisibility(View.VISIBLE);
            if(inAdapter.getItemCount()<=1)
            {
                holder.deleteText.setVisibility(View.GONE);
            }else
            {
                holder.deleteText.setVisibility(View.VISIBLE);
            }
        }else
        {
            holder.deleteText.setVisibility(View.VISIBLE);
            holder.addText.setVisibility(View.GONE);
            holder.measureText.setVisibility(View.GONE);
        }

        holder.addText.setOnClickListener(new MeasureRemoveClick(this));
        // The position is fixed at bind time and passed to the delete listener exactly as
        // captured.
        holder.deleteText.setOnClickListener(new MeasureDeleteClickListener(this, inPosition));
        // The stored content is set before this bind's content watcher is added, so loading it
        // does not fire that watcher.
        holder.measureEdit.setText(measure.getContent());
        holder.measureEdit.getEditView().addTextChangedListener(new MeasureContentWatcher(this, holder));



    }
    public void setDeleteListener(OnDeleteMeasureListener listener)
    {
        deleteListener=listener;
    }

    public void setAddListener(OnAddMeasureListener addListener) {
        this.addListener = addListener;
    }

    /**
     * Built once per row view. It installs the length filter, the counter text and the count
     * watcher a single time, so rebinding does not add them again.
     */
    static class MeasureViewHolder extends FlexibleViewHolder
    {
        VoiceSpeehEditText measureEdit;
        TextView measureText;
        TextView deleteText;
        TextView addText;
        public MeasureViewHolder(View inView, FlexibleAdapter inAdapter) {
            super(inView, inAdapter);
            measureText=inView.findViewById(ViewIds.tv_risk_control_measure);
            deleteText=inView.findViewById(ViewIds.tv_delete);
            addText=inView.findViewById(ViewIds.tv_add);
            measureEdit = inView.findViewById(ViewIds.precautionary_meassure_dailys);
            configureEditText(measureEdit);
            addTextWatcher(measureEdit);
        }
        private void addTextWatcher(VoiceSpeehEditText editText) {
            editText.getEditView().addTextChangedListener(new MeasureTextWatcher(this,editText));
        }
        private void configureEditText(VoiceSpeehEditText editText) {
            editText.setVoiceImage(DrawableRes.icon_fm_voice);
            // LengthFilter drops characters past MAX_LENGTH, so the text never grows beyond 200.
            editText.getEditView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
            // The counter starts at 0/200, and MeasureTextWatcher updates it on each change.
            editText.getXrestrictionhint().setText("0/"+MAX_LENGTH);
            editText.getXrestrictionhint().setVisibility(View.VISIBLE);
        }
    }
}
