/*
 * List item that draws one report row using the jg_layout_companyinfo_item layout. On bind it
 * picks either a choice view or a text input by question type and fills both with the question and
 * the final result. It shows the remark text only when a remark listener is set. The input's text
 * watcher is kept in the edit view's tag, so a recycled holder drops the previous row's watcher
 * before the new one is attached.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.companyBasic;

import app.lib.R;
import app.util.StringUtils;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.jeeancommon.ui.widget.form.ChooseVerticalView;
import com.cs.jeeancommon.ui.widget.form.InputVerticalView;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.companyBasic.JgCompanyInfoItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * @description 企业基本信息编辑item布局
 * */
public class CompanyInfoItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<CompanyInfoItem.ItemViewHolder> {
    JgCompanyInfoInEditReport report;
    /**
     * Set through setClickListener; while null the remark view is hidden and clicks on it do
     * nothing.
     */
    JgCompanyInfoItem.OnRemarkClickListener clickListener;

    public CompanyInfoItem(JgCompanyInfoInEditReport report) {
        this.report = report;
    }

    public JgCompanyInfoInEditReport getReport() {
        return report;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.jg_layout_companyinfo_item;
    }

    @Override
    public ItemViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new ItemViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, final ItemViewHolder holder, final int position, List payloads) {
        holder.chooseView.setTitle(report.getQuestion());
        holder.inputView.setTitle(report.getQuestion());

        holder.remarkView.setVisibility(clickListener != null ? View.VISIBLE : View.GONE);

        // The type is trimmed, so " choice_question " with stray spaces still counts as a choice
        // row.
        boolean isChoice = JgCompanyInfoInEditReport.CHOICE_QUESTION.equals(report.getQuestionType().trim());
        holder.inputView.setVisibility(isChoice ? View.GONE : View.VISIBLE);
        holder.chooseView.setVisibility(isChoice ? View.VISIBLE : View.GONE);
        holder.inputView.setHint("请填写" + report.getQuestion());
        holder.chooseView.setHint("请选择" + report.getQuestion());
        String finalResult = StringUtils.hasText(report.getFinalResult()) ? report.getFinalResult() : "";
        holder.chooseView.setValue(finalResult);

        // 复用的输入框先移除旧的监听，避免重复回调
        if (holder.inputView.getEditView().getTag() instanceof TextWatcher) {
            holder.inputView.getEditView().removeTextChangedListener((TextWatcher) holder.inputView.getEditView().getTag());
        }
        // The value is set before the new watcher is attached, so filling the field does not fire
        // this row's watcher.
        holder.inputView.setValue(finalResult);
        TextWatcher watcher;
        holder.inputView.getEditView().addTextChangedListener(watcher = new MeasureUtils(this, holder));
        // Kept in the tag so the next bind of this recycled holder can find and remove it.
        holder.inputView.getEditView().setTag(watcher);

        holder.remarkView.setText(report.getDescription());
        // A new listener carries this bind's position; a recycled view gets a fresh one on every
        // bind.
        holder.remarkView.setOnClickListener(new ItemClickListener(this, position));
    }

    public void setClickListener(JgCompanyInfoItem.OnRemarkClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Looks up the three views once per inflated row and sets the voice icon on the input.
     */
    static class ItemViewHolder extends FlexibleViewHolder {
        ChooseVerticalView chooseView;
        InputVerticalView inputView;
        TextView remarkView;

        public ItemViewHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            chooseView = itemView.findViewById(R.id.choose_view);
            inputView = itemView.findViewById(R.id.input_view);
            remarkView = itemView.findViewById(R.id.remark);
            inputView.setVoiceImage(R.drawable.icon_fm_voice);
        }
    }
}
