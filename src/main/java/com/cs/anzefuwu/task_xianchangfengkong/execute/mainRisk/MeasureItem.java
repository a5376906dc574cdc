/*
 * Shows one prevention measure of an accident as an editable FlexibleAdapter row. The label and
 * hint follow the measure's category. The adapter's first row also carries the header and the add
 * button, while the other rows only offer delete. Delete clicks reach OnItemClickListener through
 * ItemClickHandler, and typing is reported through a MeasureTextWatcher attached on each bind. The
 * holder caps input at maxLength and keeps a counter current through LimitTextWatcher.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;

import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.StringRes;
import app.ids.ViewIds;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MeasureItem extends AbstractFlexibleItem<MeasureItem.MeasureHolder> {
    /**
     * One limit shared by the input filter, the counter and the warning toast; the hint strings
     * below state 200 separately, so change both together.
     */
    static int maxLength = 200;
    MainRisk.SubmitClass.Accidents.Measure measure;
    public static String conventionType = "convention";     //日常防范措施
    public static String emergencyType = "emergency";       //应急措施

    OnChangeListener changeListener;
    OnItemClickListener itemClickListener;

    public MeasureItem(MainRisk.SubmitClass.Accidents.Measure measure) {
        this.measure = measure;
    }

    @Override
    public boolean equals(Object inObject) {
        // Equal to itself, or to a Measure with the same old_id; new measures that all keep the
        // default 0 compare equal to each other.
        if (this == inObject)
            return true;
        if (inObject != null && inObject instanceof MainRisk.SubmitClass.Accidents.Measure) {
           MainRisk.SubmitClass.Accidents.Measure inItem = (MainRisk.SubmitClass.Accidents.Measure) inObject;
            if (measure.getOldId() == inItem.getOldId())
                return true;
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.xianchangfengkong_show_accident_mesure_item;
    }

    @Override
    public MeasureHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new MeasureHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, MeasureHolder holder, final int position, List payloads) {
        // Keeps this holder out of the recycler pool, so its edit box and the watchers added below
        // stay tied to this measure.
        holder.setIsRecyclable(false);

        // Any category other than "convention", null included, gets the emergency label and hint.
        if (conventionType.equals(measure.getCategory())) {
            holder.measureText.setText(StringRes.control_measure_daily);  //日常防范措施
            holder.measureEdit.setHint("请分条输入日常防范措施，单条字数限制200字");
        } else {
            holder.measureText.setText(StringRes.control_measure_eme);    //应急措施:
            holder.measureEdit.setHint("请分条输入应急措施，单条字数限制200字");
        }

        // E.g. with three rows, row 0 shows the header, add and delete, while rows 1 and 2 show
        // only delete; with a single row its delete is hidden, so that row cannot be deleted from
        // here.
        if (position == 0) {
            holder.measureText.setVisibility(View.VISIBLE);
            holder.addView.setVisibility(View.VISIBLE);
            if (adapter.getItemCount() <= 1) {
                holder.deleteView.setVisibility(View.GONE);
            } else {
                holder.deleteView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.addView.setVisibility(View.GONE);
            holder.measureText.setVisibility(View.GONE);
        }
        holder.addView.setOnClickListener(new ActionClickListener(this));
        // The position is captured now and passed on when delete is clicked.
        holder.deleteView.setOnClickListener(new ItemClickHandler(this, position));
        // Set before this bind's MeasureTextWatcher is attached, so filling the box does not reach
        // that watcher, though LimitTextWatcher still updates the counter.
        holder.measureEdit.setText(measure.getContent());
        holder.measureEdit.getEditView().addTextChangedListener(new MeasureTextWatcher(this, holder));
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setChangeListener(OnChangeListener changeListener) {
        this.changeListener = changeListener;
    }


    static class MeasureHolder extends FlexibleViewHolder {
        TextView measureText;
        TextView deleteView;
        TextView addView;
        VoiceSpeehEditText measureEdit;
        public MeasureHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            measureText = view.findViewById(ViewIds.tv_risk_control_measure);
            deleteView = view.findViewById(ViewIds.tv_delete);
            addView = view.findViewById(ViewIds.tv_add);
            measureEdit = view.findViewById(ViewIds.precautionary_meassure_dailys);

            // The filter and counter are set up once per holder, and the LimitTextWatcher is added
            // once here rather than on every bind.
            initEditText(measureEdit);
            addTextWatcher(measureEdit);
        }

        private void addTextWatcher(VoiceSpeehEditText measureEdit) {
            measureEdit.getEditView().addTextChangedListener(new LimitTextWatcher(this, measureEdit));
        }

        private void initEditText(VoiceSpeehEditText measureEdit) {
            measureEdit.setVoiceImage(DrawableIds.icon_fm_voice);
            measureEdit.getEditView().setFilters(new InputFilter[] {
                    new InputFilter.LengthFilter(maxLength)});
            measureEdit.getXrestrictionhint().setText("0/" + maxLength);
            measureEdit.getXrestrictionhint().setVisibility(View.VISIBLE);
        }

    }

    public interface OnItemClickListener {
        /**
         * Receives the measure and its bound row position from ItemClickHandler.
         */
        void onItemClick(MainRisk.SubmitClass.Accidents.Measure measure, int pos);
    }

    public interface  OnChangeListener {
        void onChanged();
    }
}
