/*
 * Renders one JgCompanyInfo as a FlexibleAdapter row. A row shows either a choose view or an input
 * view, chosen by question type, plus an optional remark view. The JgCompanyInfo object is shared
 * with the activity, so InputTextWatcher edits and dialog picks change the same data that save
 * serializes. Recycled view holders are rebound by swapping the text watcher kept in the edit
 * view's tag.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.companyBasic;

import app.util.StringUtils;
import app.organ.nav.DrawableResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.jeeancommon.ui.widget.form.ChooseVerticalView;
import com.cs.jeeancommon.ui.widget.form.InputVerticalView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class JgCompanyInfoItem extends AbstractFlexibleItem<JgCompanyInfoItem.JgCompanyInfoViewHolder> {

    JgCompanyInfo info;
    OnRemarkClickListener remarkListener;

    public JgCompanyInfoItem(JgCompanyInfo info) {
        this.info = info;
    }

    public JgCompanyInfo getInfo() {
        return info;
    }

    @Override
    public boolean equals(Object o) {
        // This always returns false, so no item compares equal to another item or to itself.
        return false;
    }

    public void setRemarkListener(OnRemarkClickListener remarkListener) {
        this.remarkListener = remarkListener;
    }

    @Override
    public int getLayoutRes() {
        return LayoutResIds.jg_layout_companyinfo_item;
    }

    @Override
    public JgCompanyInfoViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new JgCompanyInfoViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, JgCompanyInfoViewHolder holder, int position, List payloads) {

        holder.chooseView.setTitle(info.getQuestion());
        holder.inputView.setTitle(info.getQuestion());
        // The remark line appears only when a remark listener has been set on this item.
        holder.remarkView.setVisibility(remarkListener == null ? View.GONE : View.VISIBLE);

        // Whitespace around the type is ignored, so " choice_question " still counts as a choice
        // question.
        boolean choiceQuestion = JgCompanyInfo.CHOICE_QUESTION.equals(info.getQuestionType().trim());
        holder.inputView.setVisibility(choiceQuestion ? View.GONE : View.VISIBLE);
        holder.chooseView.setVisibility(choiceQuestion ? View.VISIBLE : View.GONE);
        holder.inputView.setHint("请填写" + info.getQuestion());
        holder.chooseView.setHint("请选择" + info.getQuestion());

        // A null or blank answer is shown as an empty value.
        String value = StringUtils.hasText(info.getFinalResult()) ? info.getFinalResult() : "";
        holder.chooseView.setValue(value);

        // The holder may be recycled from another row. Its old watcher is removed before setValue,
        // otherwise the new text would be written into the previous row's info.
        if (holder.inputView.getEditView().getTag() instanceof TextWatcher)
            holder.inputView.getEditView().removeTextChangedListener((TextWatcher) holder.inputView.getEditView().getTag());

        holder.inputView.setValue(value);
        InputTextWatcher textWatcher = new InputTextWatcher(this, holder);
        holder.inputView.getEditView().addTextChangedListener(textWatcher);
        // Keeping the watcher in the tag lets the next bind find and remove it.
        holder.inputView.getEditView().setTag(textWatcher);

        holder.remarkView.setText(info.getDescription());
        // A new listener is made on each bind so the position it reports matches the current row.
        holder.remarkView.setOnClickListener(new RemarkClickListener(this, position));
    }

    public interface OnRemarkClickListener {
        void onRemarkClick(int position);
    }

    static class JgCompanyInfoViewHolder extends FlexibleViewHolder {

        TextView remarkView;
        InputVerticalView inputView;
        ChooseVerticalView chooseView;

        public JgCompanyInfoViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            chooseView = view.findViewById(ViewIds.choose_view);
            inputView = view.findViewById(ViewIds.input_view);
            remarkView = view.findViewById(ViewIds.remark);

            inputView.setVoiceImage(DrawableResIds.icon_fm_voice);
        }
    }

}
