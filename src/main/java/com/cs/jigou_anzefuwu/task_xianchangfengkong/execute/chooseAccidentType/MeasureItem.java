/*
 * Renders one editable row of a convention or emergency measure inside an accident's nested list.
 * The measure's category picks the label and hint. The row at position 0 shows the label and add
 * button, and later rows show only delete. Add and delete taps are forwarded to listeners set by
 * the owner. A watcher set up once in the holder updates a character counter, and a
 * SelectOptionListener watcher is attached again on each bind.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.chooseAccidentType;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.organ.nav.DrawableResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.StringResIds;
import app.organ.nav.ViewIds;
import app.util.ToastUtils;

import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MeasureItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<MeasureItem.MeasureViewHolder> {
    /**
     * Category values stored on measures; bindViewHolder treats any category other than
     * TYPE_CONVENTION as emergency.
     */
    public static String TYPE_CONVENTION = "convention";
    public static String TYPE_EMERGENCY = "emergency";
    /**
     * Enforced by the input length filter and shown as the counter's denominator.
     */
    static int MAX_LENGTH = 200;

    JgAccidentsMeasure measure;
    MeasureAddListener addListener;
    MeasureDeleteListener deleteListener;

    public MeasureItem(JgAccidentsMeasure measure) {
        this.measure = measure;
    }

    @Override
    public boolean equals(Object o) {
        // Matches another MeasureItem or a JgAccidentsMeasure by id.
        if (this == o) {
            return true;
        }
        if (o instanceof MeasureItem) {
            return measure.getId() == ((MeasureItem) o).measure.getId();
        }
        if (o != null && o instanceof JgAccidentsMeasure) {
            JgAccidentsMeasure temp = (JgAccidentsMeasure) o;
            return measure.getId() == temp.getId();
        }

        return false;
    }

    @Override
    public int getLayoutRes() {
        return LayoutResIds.jg_show_accident_mesure_item;
    }

    static class MeasureViewHolder extends FlexibleViewHolder {
        TextView deleteIcon, addIcon;
        TextView typeText;
        VoiceSpeehEditText contentEdit;
        /**
         * Watcher attached by the most recent bind, kept so the next bind can detach it.
         */
        TextWatcher contentWatcher;

        public MeasureViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            typeText = view.findViewById(ViewIds.tv_risk_control_measure);
            deleteIcon = view.findViewById(ViewIds.tv_delete);
            addIcon = view.findViewById(ViewIds.tv_add);
            contentEdit = view.findViewById(ViewIds.precautionary_meassure_dailys);

            configureEditText(contentEdit);
            addLengthWatcher(contentEdit);
        }

        /**
         * Refreshes the counter on every change and shows a toast once the text reaches the limit.
         * Because the length filter stops input at 200, typing the 200th character shows "200/200"
         * along with the toast.
         */
        private void addLengthWatcher(final VoiceSpeehEditText text) {
            text.getEditView().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    text.getXrestrictionhint().setText(s.length() + "/" + MAX_LENGTH);
                    if (s.length() >= MAX_LENGTH)
                        ToastUtils.show("字数已达" + MAX_LENGTH + "，无法继续输入！");
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }

        private void configureEditText(VoiceSpeehEditText contentEdit) {
            contentEdit.setVoiceImage(DrawableResIds.icon_fm_voice);
            contentEdit.getEditView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
            contentEdit.getXrestrictionhint().setText("0/" + MAX_LENGTH);
            contentEdit.getXrestrictionhint().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public MeasureViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new MeasureViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, MeasureViewHolder holder, final int position, List payloads) {
        // Recycling is turned off; each bind replaces the previous text watcher on the field.
        holder.setIsRecyclable(false);
        if (TYPE_CONVENTION.equals(measure.getCategory())) {
            holder.typeText.setText(StringResIds.control_measure_daily);
            holder.contentEdit.setHint("请分条输入日常防范措施，单条字数限制200字");
        } else {
            holder.typeText.setText(StringResIds.control_measure_eme);
            holder.contentEdit.setHint("请分条输入应急措施，单条字数限制200字");
        }

        // The delete icon is hidden on the first row only when it is the sole row, so at least one
        // row is kept. With one item the row shows only add; with three, the first row shows add
        // and delete.
        if (position == 0) {//第一条，可添加
            holder.typeText.setVisibility(View.VISIBLE);
            holder.addIcon.setVisibility(View.VISIBLE);
            if(adapter.getItemCount()<=1) {
                holder.deleteIcon.setVisibility(View.GONE);
            }else{
                holder.deleteIcon.setVisibility(View.VISIBLE);
            }

        } else {//非第一条，可删除
            holder.deleteIcon.setVisibility(View.VISIBLE);
            holder.addIcon.setVisibility(View.GONE);
            holder.typeText.setVisibility(View.GONE);
        }

        holder.addIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addListener != null) {
                    addListener.onAdd();
                }
            }
        });

        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    // Passes the position captured at this bind, which the owner uses to remove
                    // the adapter row.
                    deleteListener.onDelete(measure,position,measure.getCategory());
                }
            }
        });


        // The old watcher is detached before setText and the new one is attached after it, so
        // loading the stored content does not trigger either watcher.
        if (holder.contentWatcher != null) {
            holder.contentEdit.getEditView().removeTextChangedListener(holder.contentWatcher);
        }
        holder.contentEdit.setText(measure.getContent());
        holder.contentWatcher = new SelectOptionListener(this,holder);
        holder.contentEdit.getEditView().addTextChangedListener(holder.contentWatcher);
    }


    public void setDeleteListener(MeasureDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setAddListener(MeasureAddListener addListener) {
        this.addListener = addListener;
    }

    public interface MeasureAddListener {
        void onAdd();
    }

    public interface MeasureDeleteListener {
        void onDelete(JgAccidentsMeasure measure, int position, String type);
    }
}
