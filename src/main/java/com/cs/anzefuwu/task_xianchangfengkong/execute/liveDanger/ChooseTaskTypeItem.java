/*
 * List row for one Forms entry, showing its name as HTML text and a preview button. Each bind
 * attaches the given click listener to the preview button and stores the Forms object as that
 * button's tag, so the listener can tell which form was tapped. Rows compare equal by form id.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

import app.core.R;
import app.util.StringUtils;

/**
 * 选择任务类型的列表项
 */
public class ChooseTaskTypeItem extends AbstractFlexibleItem<ChooseTaskTypeItem.ChooseTaskTypeViewHolder> {

    private Forms forms;
    private View.OnClickListener clickListener;

    public ChooseTaskTypeItem(Forms forms, View.OnClickListener clickListener) {
        this.forms = forms;
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.xianchangfengkong_choose_task_type_item;
    }

    @Override
    public boolean equals(Object obj) {
        // Another row matches when its form has the same id.
        if (obj == null || !(obj instanceof ChooseTaskTypeItem)) {
            return false;
        }
        return this.forms.getId() == ((ChooseTaskTypeItem) obj).forms.getId();
    }

    public Forms getForms() {
        return forms;
    }

    @Override
    public ChooseTaskTypeViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new ChooseTaskTypeViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ChooseTaskTypeViewHolder holder, int position, List payload) {
        // An empty name sets an empty string rather than leaving the view alone, so a recycled row
        // never keeps the previous row's name.
        if (StringUtils.isNotEmpty(forms.getName())) {
            holder.nameView.setText(Html.fromHtml(forms.getName()));
        } else {
            holder.nameView.setText("");
        }
        // The tag must be in place before clicks arrive, because FormSearchClickListener reads it
        // back and ignores a null tag.
        holder.previewView.setTag(forms);
        holder.previewView.setOnClickListener(clickListener);
    }

    static class ChooseTaskTypeViewHolder extends FlexibleViewHolder {
        private TextView nameView;
        private TextView previewView;

        public ChooseTaskTypeViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            this.nameView = view.findViewById(R.id.name);
            this.previewView = view.findViewById(R.id.preview);
        }
    }
}
