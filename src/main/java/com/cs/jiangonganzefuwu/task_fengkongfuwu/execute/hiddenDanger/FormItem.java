/*
 * Turns one Form into a FlexibleAdapter row. It picks the row layout, creates a FormViewHolder
 * that finds the subtitle, score, remark and separator views, and fills them from the Form on each
 * bind. Clicks on the score and remark views go through ChooseClickListener and
 * RemarkClickListener to the FormItemListener that HiddenDangerListActivity sets through
 * FormItemCallback. The Form is shared, not copied, so edits made by the dialogs appear on the
 * next bind.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.jeeancommon.ui.widget.form.ChooseVerticalView;
import com.cs.jeeancommon.ui.widget.form.FormSubTitleView;

import app.resources2.LayoutRes2;
import app.resources2.ViewIds;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class FormItem extends AbstractFlexibleItem<FormItem.FormViewHolder> {
    /**
     * Package-private so the click listeners can pass this Form to the callback.
     */
    Form form;
    FormItemListener listener;

    public FormItem(Form form) {
        this.form = form;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o instanceof FormItem && form.getTaskItemId() == ((FormItem) o).form.getTaskItemId();
    }

    public Form getForm() {
        return form;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.jiangonganze_edit_danger_form_item;
    }

    public void setListener(FormItemListener listener) {
        this.listener = listener;
    }

    @Override
    public FormViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new FormViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FormViewHolder holder, int position, List payloads) {
        // The classify title replaces the separator line on the first form of each group
        holder.subtitleView.setVisibility(form.getClassify() != null ? View.VISIBLE : View.GONE);
        holder.lineView.setVisibility(form.getClassify() != null ? View.GONE : View.VISIBLE);
        holder.subtitleView.setTitle(form.getClassify() == null ? "" : form.getClassify());
        holder.chooseView.setTitle(form.getQuestion());
        holder.chooseView.setValue(form.getFinalScore());
        // A null remark shows as empty text, not "null".
        holder.remarkView.setText(form.getSupplementary() != null ? form.getSupplementary() : "");
        
        holder.chooseView.setOnClickListener(new ChooseClickListener(this, position));
        holder.remarkView.setOnClickListener(new RemarkClickListener(this, position));
    }
    
    /**
     * Finds its views once per inflated row so later binds only set values.
     */
    static class FormViewHolder extends FlexibleViewHolder {
        FormSubTitleView subtitleView;
        ChooseVerticalView chooseView;
        TextView remarkView;
        View lineView;
        public FormViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            subtitleView = view.findViewById(ViewIds.subtitle);
            chooseView = view.findViewById(ViewIds.content);
            remarkView = view.findViewById(ViewIds.remark);
            lineView = view.findViewById(ViewIds.line);
        }
    }

    /**
     * Receives score and remark taps; HiddenDangerListActivity's FormItemCallback opens the
     * matching dialog.
     */
    public interface FormItemListener {
        void onChooseClick(Form form, int position);
        void onRemarkClick(Form form, int position);
    }
}
