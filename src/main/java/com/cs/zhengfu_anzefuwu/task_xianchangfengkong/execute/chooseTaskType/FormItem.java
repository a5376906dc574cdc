/*
 * Adapts one ZfForms to a list row for FlexibleAdapter: it inflates its own layout, shows the form
 * name and wires up a preview button. Its creator supplies the click listener, and one listener
 * may serve many rows, so each bind stores the row's form as the button's tag for the listener to
 * read back. getForm lets the chooser screen read the selection.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.chooseTaskType;

import app.resource2.LayoutRes2;
import app.resource2.ViewIds;
import app.util.StringUtils;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class FormItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<FormItem.FormViewHolder> {
    private ZfForms form;
    private View.OnClickListener clickListener;
    public FormItem(ZfForms form, View.OnClickListener clickListener) {
        this.form = form;
        this.clickListener = clickListener;
    }
    /**
     * The row's view is inflated from this same layout id.
     */
    @Override
    public int getLayoutRes() {
        return LayoutRes2.zf_choose_task_type_item;
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object o) {
        return o != null && o instanceof FormItem
                && this.form.getFormID() == ((FormItem) o).form.getFormID();
    }

    public ZfForms getForm() {
        return form;
    }

    @Override
    public FormViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new FormViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FormViewHolder holder, int position, List payloads) {
        // Names are rendered as HTML. An empty or missing name clears the text, so a reused holder
        // does not keep the previous row's name.
        if (StringUtils.hasText(this.form.getFormName())) {
            holder.nameView.setText(Html.fromHtml(this.form.getFormName()));
        } else {
            holder.nameView.setText("");
        }
        holder.previewView.setTag(this.form);
        holder.previewView.setOnClickListener(this.clickListener);
    }


    static class FormViewHolder extends FlexibleViewHolder {
        TextView nameView;
        TextView previewView;
        public FormViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            nameView = view.findViewById(ViewIds.name);
            previewView = view.findViewById(ViewIds.preview);
        }
    }
}
