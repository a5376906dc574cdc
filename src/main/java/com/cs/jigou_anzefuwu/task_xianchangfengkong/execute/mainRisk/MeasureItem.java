/*
 * Adapter row for editing one Measure inside a FlexibleAdapter list. bindViewHolder picks the
 * daily or emergency label and hint from the measure's category and shows the label and add button
 * only on the first row. It wires add clicks to MeasureAddClickListener and delete clicks to
 * MeasureClickListener, which call back through the addListener and clickListener fields the owner
 * sets. Text goes through two watchers: a MeasureTextWatcher fixed on the holder for the length
 * counter, and a MeasureItemWatcher replaced on each bind.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.organ.nav.DrawableResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.StringResIds;
import app.organ.nav.ViewIds;

import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MeasureItem extends AbstractFlexibleItem<MeasureItem.MeasureViewHolder> {
    /**
     * Must be non-null, because equals and bindViewHolder dereference it without checks.
     */
    JgMainRisk.SubmitClass.Accidents.Measure measure;
    /**
     * Used by the LengthFilter, the counter text and MeasureTextWatcher's toast; the hint strings
     * in bindViewHolder write the limit as literal text and do not follow this value.
     */
    static int MAX_LENGTH = 200;
    public static String TYPE_DAILY = "convention";
    public static String TYPE_EMERGENCY = "emergency";
    static class MeasureViewHolder extends FlexibleViewHolder {
        TextView controlView;
        TextView deleteView;
        TextView addView;
        VoiceSpeehEditText editText;
        /**
         * The watcher added by the latest bind, kept so the next bind can remove it before
         * attaching its own.
         */
        MeasureItemWatcher itemWatcher;
        public MeasureViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            controlView = view.findViewById(ViewIds.tv_risk_control_measure);
            deleteView = view.findViewById(ViewIds.tv_delete);
            addView = view.findViewById(ViewIds.tv_add);
            editText = view.findViewById(ViewIds.precautionary_meassure_dailys);
            // The filter and counter are set once per holder, and the counter watcher added here
            // stays for the holder's lifetime.
            setupEditText(editText);
            addWatcher(editText);
        }

        /**
         * 添加内容检测器
         */
        private void addWatcher(VoiceSpeehEditText editText) {
            editText.getEditView().addTextChangedListener(
                    new MeasureTextWatcher(this, editText));
        }

        private void setupEditText(VoiceSpeehEditText editText) {
            editText.setVoiceImage(DrawableResIds.icon_fm_voice);
            editText.getEditView().setFilters(
                    new InputFilter[] { new InputFilter.LengthFilter(
                            MAX_LENGTH) });
            // Starts at "0/200"; MeasureTextWatcher rewrites it on every change.
            editText.getXrestrictionhint().setText("0/" + MAX_LENGTH);
            editText.getXrestrictionhint().setVisibility(View.VISIBLE);
        }
    }
    public interface OnMeasureClickListener {
        void onItemClick(JgMainRisk.SubmitClass.Accidents.Measure measure, int position);
    }
    public interface OnMeasureAddListener {
        void onAdd();
    }

    public MeasureItem(JgMainRisk.SubmitClass.Accidents.Measure measure) {
        this.measure = measure;
    }
    @Override
    public boolean equals(Object o) {
        // Compares against another MeasureItem, matching on the old_id of its measure; hashCode
        // is not overridden to match.
        return this == o || (o instanceof MeasureItem && measure.getOldId() == ((MeasureItem) o).measure.getOldId());
    }

    @Override
    public int getLayoutRes() {
        return LayoutResIds.jg_show_accident_mesure_item;
    }

    @Override
    public MeasureViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new MeasureViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, MeasureViewHolder holder, int position, List payloads) {
        // Views are not recycled; each bind replaces the previous item's text watcher.
        holder.setIsRecyclable(false);
        // Any category other than "convention", including null, gets the emergency label and hint.
        if (TYPE_DAILY.equals(measure.getCategory())) {
            holder.controlView.setText(StringResIds.control_measure_daily);
            holder.editText.setHint("请分条输入日常防范措施，单条字数限制200字");
        } else {
            holder.controlView.setText(StringResIds.control_measure_eme);
            holder.editText.setHint("请分条输入应急措施，单条字数限制200字");
        }
        // Example: with three measures, row 0 shows the label, add and delete, while rows 1 and 2
        // show only delete. With one measure, row 0 hides delete, so the last row cannot be
        // removed from here.
        if (position == 0) {
            holder.controlView.setVisibility(View.VISIBLE);
            holder.addView.setVisibility(View.VISIBLE);
            if (adapter.getItemCount() <= 1) {
                holder.deleteView.setVisibility(View.GONE);
            } else {
                holder.deleteView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.addView.setVisibility(View.GONE);
            holder.controlView.setVisibility(View.GONE);
        }
        // New listeners are made on each bind, so the delete listener carries this bind's
        // position.
        holder.addView.setOnClickListener(new MeasureAddClickListener(this));
        holder.deleteView.setOnClickListener(new MeasureClickListener(this, position));
        // The old watcher is removed before setText and the new one is added after it, so loading
        // the content reaches neither item watcher. The counter watcher still fires and shows the
        // loaded length.
        if (holder.itemWatcher != null) {
            holder.editText.getEditView().removeTextChangedListener(holder.itemWatcher);
        }
        holder.editText.setText(measure.getContent());
        holder.itemWatcher = new MeasureItemWatcher(this, holder);
        holder.editText.getEditView().addTextChangedListener(holder.itemWatcher);
    }
    /**
     * Set by the owner; when clickListener is null, delete clicks are ignored.
     */
    OnMeasureClickListener clickListener;
    OnMeasureAddListener addListener;

    public void setClickListener(OnMeasureClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setAddListener(OnMeasureAddListener addListener) {
        this.addListener = addListener;
    }
}
