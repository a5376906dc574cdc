/*
 * One question row in the execute screen, showing the question text and its chosen answer, which
 * is blank when none is set. A delete button shows only when this question's type is
 * "choice_more_question" and the adapter holds more than one question of that type, so a lone one
 * shows no button. Taps on the button go through ItemClickHandler to the optional
 * ItemSelectionListener.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.execute.fireRisk;

import app.base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cs.jeeancommon.ui.widget.form.ChooseVerticalView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class FormExecuteItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<FormExecuteItem.FormExecuteViewHolder> {

    BasicForm.Forms.TypeItems item;
    /**
     * Left null by the one-argument constructor, which is the one loadItems uses; ItemClickHandler
     * then ignores taps.
     */
    ItemSelectionListener<BasicForm.Forms.TypeItems> listener;

    public FormExecuteItem(BasicForm.Forms.TypeItems item) {
        this.item = item;
    }

    public FormExecuteItem(BasicForm.Forms.TypeItems item, ItemSelectionListener<BasicForm.Forms.TypeItems> listener) {
        this.item = item;
        this.listener = listener;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj != null && obj instanceof FormExecuteItem) {
            FormExecuteItem liteItem = (FormExecuteItem) obj;
            if (item.getTaskItemId() == liteItem.getItem().getTaskItemId()) {
                result = true;
            }
        }
        return result;
    }

    public BasicForm.Forms.TypeItems getItem() {
        return item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.chuzuwu_form_execute_item;
    }

    @Override
    public FormExecuteViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new FormExecuteViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FormExecuteViewHolder holder, int position, List payloads) {
        holder.valueView.setTitle(this.item.getQuestion());
        holder.valueView.setValue(this.item.getFinalResult() == null ? "" : this.item.getFinalResult());
        // Scans the whole adapter on every bind, so the cost of binding grows with the number of
        // rows.
        boolean hasMultiplyQuestion = hasMultipleMoreQuestions(adapter) &&
                "choice_more_question".equals(item.getQuestionType());
        holder.deleteButton.setVisibility(hasMultiplyQuestion ? View.VISIBLE : View.GONE);
        // A new handler is attached on each bind so it carries the row's current position.
        holder.deleteButton.setOnClickListener(new ItemClickHandler(this, position));
    }

    private boolean hasMultipleMoreQuestions(FlexibleAdapter adapter) {
        int choiceCount = 0;
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            // Every adapter item is cast to FormExecuteItem, so this must be the only row type in
            // the adapter.
            FormExecuteItem item = (FormExecuteItem) adapter.getItem(i);
            String questionType = item.getItem().getQuestionType();
            if ("choice_more_question".equals(questionType)) {
                choiceCount++;
            }
        }
        // Example: two "choice_more_question" rows give true and both show the button; a single
        // one gives false.
        return choiceCount > 1;
    }

    public interface ItemSelectionListener<T> {
        void onItemSelected(int index, T item);
    }

    static class FormExecuteViewHolder extends FlexibleViewHolder {

        ChooseVerticalView valueView;
        ImageView deleteButton;

        public FormExecuteViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            valueView = view.findViewById(R.id.item);
            deleteButton = view.findViewById(R.id.delete);
        }
    }
}
