/*
 * List row for one report question in a FlexibleAdapter. Binding shows either a choice view or a
 * text input, depending on the question type. Both views get the same title, hint and final
 * result. A remark view appears only when a RemarkListener is set. The input's text watcher is
 * rebuilt on every bind and kept in the edit view's tag, so recycled holders do not keep listeners
 * from earlier bindings.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyBasic;

import app.resource2.DrawableRes;
import app.resource2.LayoutRes2;
import app.resource2.ViewIds;
import app.util.StringUtils;

import android.content.Context;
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

public class CompanyInfoItem extends AbstractFlexibleItem<CompanyInfoItem.CompanyInfoViewHolder> {
    ZfCompanyInfoInEditReport report;
    /**
     * Set through setListener; while it is null the remark view is hidden and its clicks are
     * ignored.
     */
    com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.companyBasic.CompanyInfoItem.RemarkListener listener;

    public CompanyInfoItem(Context context, ZfCompanyInfoInEditReport report) {
        this.report = report;
    }

    public ZfCompanyInfoInEditReport getReport() {
        return report;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.zf_layout_companyinfo_item;
    }

    private boolean editable;

    public CompanyInfoItem(Context context, ZfCompanyInfoInEditReport report, boolean editable) {
        this.report = report;
        this.editable = editable;
    }

    @Override
    public CompanyInfoViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new CompanyInfoViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter,
                               CompanyInfoViewHolder holder,
                               int position,
                               List payloads) {

        holder.chooseView.setTitle(report.getQuestion());
        holder.inputView.setTitle(report.getQuestion());

        // Whether the remark row shows depends only on whether a listener exists, not on whether a
        // description is present.
        holder.remarkView.setVisibility(listener != null ? View.VISIBLE : View.GONE);

        // The type is trimmed before comparing, so surrounding spaces in the value still count as
        // a choice question.
        boolean isChoice = ZfCompanyInfoInEditReport.CHOICE_QUESTION.equals(report.getQuestionType().trim());

        //控制显示哪一个view
        holder.inputView.setVisibility(isChoice ? View.GONE : View.VISIBLE);
        holder.chooseView.setVisibility(isChoice ? View.VISIBLE : View.GONE);

        holder.inputView.setHint("请填写" + report.getQuestion());
        holder.chooseView.setHint("请选择" + report.getQuestion());

        // getFinalResult already maps null to "", and any value StringUtils.hasText rejects is
        // also shown as "".
        String finalResult = StringUtils.hasText(report.getFinalResult())
                ? report.getFinalResult() : "";

        holder.chooseView.setValue(finalResult);

        // A recycled holder still carries the watcher from its previous binding. Removing it
        // before setValue keeps that old watcher from seeing the new text, and the new watcher is
        // stored in the tag so the next bind can remove it.
        if (holder.inputView.getEditView().getTag() instanceof TextWatcher) {
            holder.inputView.getEditView().removeTextChangedListener((TextWatcher) holder.inputView.getEditView().getTag());
        }

        holder.inputView.setValue(finalResult);
        InputTextWatcher inputTextWatcher = new InputTextWatcher(this, holder);
        holder.inputView.getEditView().addTextChangedListener(inputTextWatcher);
        holder.inputView.getEditView().setTag(inputTextWatcher);

        holder.remarkView.setText(report.getDescription());

        // A new ChooseClickListener on each bind captures this bind's position, which is the value
        // the RemarkListener receives.
        holder.remarkView.setOnClickListener(new ChooseClickListener(this, position));
    }

    public void setListener(com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.companyBasic.CompanyInfoItem.RemarkListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    /**
     * Looks up the choose, input and remark views once per inflated row and sets the voice icon on
     * the input view.
     */
    static class CompanyInfoViewHolder extends FlexibleViewHolder {
        ChooseVerticalView chooseView;
        InputVerticalView inputView;
        TextView remarkView;

        public CompanyInfoViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            chooseView = view.findViewById(ViewIds.choose_view);

            inputView = view.findViewById(ViewIds.input_view);

            remarkView = view.findViewById(ViewIds.remark);

            inputView.setVoiceImage(DrawableRes.icon_fm_voice);
        }
    }
}
