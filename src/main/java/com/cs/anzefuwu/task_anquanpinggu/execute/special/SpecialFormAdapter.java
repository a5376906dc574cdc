/*
 * Shows one SpecialForm as a row in a FlexibleAdapter list. bindViewHolder copies the form's
 * question, final result, basis, review situation and rectify reason into views cached by the
 * ViewHolder, then attaches per-row click handlers. Two optional callbacks are set from outside: a
 * RemoveListener, whose presence also switches the right icon from an arrow to a trash icon, and a
 * FormItemListener that receives answer, reason and check taps. The small listener classes in this
 * package keep a reference to this item and read those listener fields when clicked, not when
 * bound.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.MiscIds;
import app.ids.ViewIds;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * 表单列表项
 */
public class SpecialFormAdapter extends AbstractFlexibleItem<SpecialFormAdapter.ViewHolder> {

    /**
     * The form this row displays; its fields are read on every bind and its item id decides
     * equality.
     */
    private SpecialForm form;

    public SpecialFormAdapter(SpecialForm form) {
        this.form = form;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        // Matches against another adapter item, comparing the item ids of their forms.
        if (o != null && o instanceof SpecialFormAdapter) {
            SpecialFormAdapter otherItem = (SpecialFormAdapter) o;
            result = this.form.getItemId() == otherItem.getForm().getItemId();
        }
        return result;
    }

    public SpecialForm getForm() {
        return form;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.anquanpinggu_dangerous_spical_form_item;
    }

    /**
     * Null until setRemoveListener is called; bindViewHolder reads it to choose the icon, and
     * SpecialFormDeleteClickListener reads it again at tap time.
     */
    RemoveListener removeListener;

    public void setRemoveListener(RemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    public interface RemoveListener {
        void onRemove(int position);
    }

    /**
     * The question area, reason view and check view get click handlers only if this is non-null
     * when the row is bound.
     */
    FormItemListener listener;

    public void setItemListener(FormItemListener listener) {
        this.listener = listener;
    }

    public interface FormItemListener {
        void onAnswerClick(TextView textView, int position);

        void onReasonShow(TextView textView, int position);

        void onCheckClick(TextView textView, int position);
    }

    @Override
    public ViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new ViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        // Each text is set on every bind, with null mapped to an empty string, so a recycled row
        // shows nothing left over from an earlier form.
        holder.questionView.setText((form.getQuestion() == null) ? "" : form.getQuestion());
        holder.answerView.setText(form.getFinalResult() == null ? "" : form.getFinalResult());
        // The basis prefix is added only when a basis exists; with null the line is empty rather
        // than showing a bare prefix.
        holder.accordingView.setText((form.getAccording() != null) ? ("依据：" + form.getAccording()) : "");

        holder.checkView.setText((form.getReviewSituation() != null) ? form.getReviewSituation() : "");

        holder.reasonView.setText((form.getRectifyReason() != null) ? form.getRectifyReason() : "");

        // The icon signals whether removal is enabled: an arrow without a RemoveListener, a trash
        // icon with one.
        holder.rightIconView.setImageResource((removeListener == null) ? DrawableIds.form_right_arrow : MiscIds.delete_trash);

        // 最终结果等于整改答案时显示原因
        if (form.getFinalResult() != null && form.getFinalResult().equals(form.getRectifyAnswer())) {
            // The reason row appears only when the final result equals the rectify answer; null
            // results always hide it. The reason dialog opens only when the row is tapped.
            holder.reasonView.setVisibility(View.VISIBLE);
        } else {
            holder.reasonView.setVisibility(View.GONE);
        }

        // This handler is attached on every bind, whatever the listeners; the delete listener
        // checks removeListener itself.
        holder.rightIconView.setOnClickListener(new SpecialFormDeleteClickListener(this, position));

        if (listener != null) {
            // The whole question layout triggers onAnswerClick, and the handler passes the answer
            // TextView and the position given to this bind.
            holder.questionLayout.setOnClickListener(new SpecialFormAnswerClickListener(this, holder, position));

            holder.reasonView.setOnClickListener(new SpecialFormReasonClickListener(this, holder, position));

            holder.checkView.setOnClickListener(new SpecialFormCheckClickListener(this, holder, position));
        }
    }

    /**
     * Holds child views looked up once when a row view is created, so later binds reuse them
     * instead of searching the layout again.
     */
    static class ViewHolder extends FlexibleViewHolder {

        View layout, questionLayout, line1, line2;
        TextView questionView, accordingView, answerView, checkView, reasonView;
        ImageView rightIconView;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            questionView = view.findViewById(ViewIds.question);
            questionLayout = view.findViewById(ViewIds.question_layout);
            accordingView = view.findViewById(ViewIds.according);
            rightIconView = view.findViewById(ViewIds.right_icon);

            answerView = view.findViewById(ViewIds.answer);
            reasonView = view.findViewById(ViewIds.reason);

            checkView = view.findViewById(ViewIds.check);

            layout = view.findViewById(ViewIds.layout);
            line1 = view.findViewById(ViewIds.line1);
            line2 = view.findViewById(ViewIds.line2);
        }
    }

}
