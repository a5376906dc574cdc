/*
 * Renders one CompanyInfo question as a FlexibleAdapter row. Depending on the question type, the
 * row shows either a choice view or a voice-capable text input, plus a remarks text that is shown
 * only when the row is editable. Each bind attaches a fresh AnswerTextWatcher to the input. A tap
 * on the remarks text is forwarded to the AnswerClickListener set on the item.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.companyBasic;

import app.res.DrawableResources;
import app.base.res.LayoutResources;
import app.res.ViewIds;
import app.util.StringUtils;

import android.content.Context;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;
import com.cs.jeeancommon.ui.widget.form.ChooseVerticalView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class CompanyInfoItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<CompanyInfoItem.CompanyInfoViewHolder> {

    /**
     * These fields are package-private so that CompanyItemClickListener can hand this value and
     * listener to the callback.
     */
    CompanyInfo companyInfo;
    private boolean editable;
    AnswerClickListener listener;

    public CompanyInfoItem(Context context, CompanyInfo companyInfo, boolean editable) {
        this.companyInfo = companyInfo;
        this.editable = editable;
    }

    @Override
    public boolean equals(Object o) {
        // Rows match by risk item id only. Two items for the same question with different answers
        // therefore count as equal.
        return o instanceof CompanyInfoItem && companyInfo.getRiskItemId() == ((CompanyInfoItem) o).companyInfo.getRiskItemId();
    }

    public CompanyInfo getCompanyInfo() {
        return companyInfo;
    }

    @Override
    public int getLayoutRes() {
        return LayoutResources.daozefuwu_companyinfo_item;
    }

    @Override
    public CompanyInfoViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new CompanyInfoViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CompanyInfoViewHolder holder, int position, List payloads) {
        //是否是选择题
        boolean isChoose = CompanyInfo.CHOICE_QUESTION.equals(companyInfo.getQuestionType().trim());
        // isChoose above trims the question type, so a padded "choice_question" still counts as a
        // choice. The question type must be non-null.
        if (editable) {
            holder.remarksText.setVisibility(View.VISIBLE);
        } else {
            holder.remarksText.setVisibility(View.GONE);
        }


        holder.choiceView.setTitle(companyInfo.getQuestion());
        holder.questionText.setText(companyInfo.getQuestion());

        // Exactly one answer widget shows: the question text and input for free-text types, or the
        // choice view for choices.
        holder.questionText.setVisibility(isChoose ? View.GONE : View.VISIBLE);
        holder.inputEdit.setVisibility(isChoose ? View.GONE : View.VISIBLE);
        holder.choiceView.setVisibility(isChoose ? View.VISIBLE : View.GONE);

        // The answer falls back to an empty string when StringUtils.hasText rejects the stored
        // result, so both widgets start from the same value.
        String answerString = StringUtils.hasText(companyInfo.getFinalResult()) ? companyInfo.getFinalResult(): "";   //答案
        holder.inputEdit.setHint("请填写" + companyInfo.getQuestion());

        holder.choiceView.setValue(answerString);
        holder.choiceView.setHint("请选择" + companyInfo.getQuestion());


        // View holders are recycled, so the watcher from an earlier bind is kept in the edit
        // view's tag and removed here. Without this step, old watchers would keep firing for an
        // item this holder no longer shows.
        if (holder.inputEdit.getEditView().getTag() instanceof TextWatcher) {
            holder.inputEdit.getEditView().removeTextChangedListener((TextWatcher) holder.inputEdit.getEditView().getTag());
        }

        // The stored text is set before the new watcher is attached, so this programmatic change
        // never reaches that watcher.
        holder.inputEdit.setText(answerString);
        TextWatcher textWatcher = new AnswerTextWatcher(this, holder);
        holder.inputEdit.getEditView().addTextChangedListener(textWatcher);
        holder.inputEdit.getEditView().setTag(textWatcher);
        holder.remarksText.setText(companyInfo.getDescription());
        // A new click listener is created on each bind so it refers to this item rather than the
        // one a recycled holder showed before.
        holder.remarksText.setOnClickListener(new CompanyItemClickListener(this));
    }

    static class CompanyInfoViewHolder extends FlexibleViewHolder {
        ChooseVerticalView choiceView;

        VoiceSpeehEditText inputEdit;

        TextView remarksText;

        TextView questionText;

        public CompanyInfoViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            choiceView = view.findViewById(ViewIds.tv_question_answer);
            inputEdit = view.findViewById(ViewIds.et_question_answer);
            remarksText = view.findViewById(ViewIds.additional_remarks);
            questionText = view.findViewById(ViewIds.company_question);

            inputEdit.setVoiceImage(DrawableResources.icon_fm_voice);
            inputEdit.getEditView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }

    public void setListener(AnswerClickListener listener) {
        this.listener = listener;
    }

    public interface AnswerClickListener {
        /**
         * 点击补充说明
         */
        void onAnswerClick(TextView answerView, CompanyInfo info);
    }
}
