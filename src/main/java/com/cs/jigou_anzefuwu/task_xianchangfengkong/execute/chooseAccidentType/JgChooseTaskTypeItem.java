/*
 * Represents one searchable form as a row in a FlexibleAdapter list, showing the form name and a
 * preview button. JgFormSearchTask builds one item per form, each with its own click listener. On
 * each bind the form is stored as the preview button's tag, so that listener can tell which form
 * was tapped.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.chooseAccidentType;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger.JgForms;

import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;
import app.util.StringUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class JgChooseTaskTypeItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<JgChooseTaskTypeItem.ItemViewHolder> {

    private JgForms forms;
    private View.OnClickListener listener;


    /**
     * The listener is not called here; it is attached to the preview button on every bind.
     */
    public JgChooseTaskTypeItem(JgForms forms,View.OnClickListener listener) {
       this.forms = forms;
       this.listener = listener;
    }


    @Override
    public int getLayoutRes() {
        return LayoutResIds.jg_choose_task_type_item;
    }

    @Override
    public boolean equals(Object o) {
        // Two JgChooseTaskTypeItem objects compare equal when their JgForms share the same id.
        return o instanceof JgChooseTaskTypeItem && forms.getId() == ((JgChooseTaskTypeItem) o).forms.getId();

    }

    public JgForms getForms() {
        return forms;
    }

    @Override
    public ItemViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new ItemViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ItemViewHolder holder, int position, List payloads) {
        // The name may contain HTML markup, which Html.fromHtml renders. An empty or null name
        // clears the text, so a recycled row never keeps a previous row's name.
        if(StringUtils.isNotEmpty(forms.getName())){
            holder.nameView.setText(Html.fromHtml(forms.getName()));
        }else{
            holder.nameView.setText("");
        }
        // The tag must be reset on every bind because row views are reused; JgItemPreviewListener
        // reads it back on click.
        holder.previewView.setTag(forms);
        holder.previewView.setOnClickListener(listener);
    }

    static class ItemViewHolder extends FlexibleViewHolder {

        TextView nameView;
        TextView previewView;


        public ItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            nameView = view.findViewById( ViewIds.name );
            previewView = view.findViewById( ViewIds.preview );
        }
    }
}
