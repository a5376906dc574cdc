package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger;

import app.organ.nav.ArrayResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * Names a hidden-danger grade (1 一般, 2 较大, 3 重大), and, as a list row, lets a checklist field be
 * filled in.
 */
public class LiveDangerGradeFormatter extends AbstractFlexibleItem<LiveDangerGradeFormatter.FieldHolder> {

    private final JgFormItems item;

    public LiveDangerGradeFormatter(JgFormItems item) {
        this.item = item;
    }

    public static String format(Context context, int grade) {
        String[] names = context.getResources().getStringArray(ArrayResIds.risk_level);
        if (grade < 1 || grade > names.length) {
            return "";
        }
        return names[grade - 1];
    }

    public JgFormItems getItem() {
        return item;
    }

    static class FieldHolder extends FlexibleViewHolder {
        TextView titleView;
        EditText valueView;

        FieldHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            titleView = view.findViewById(ViewIds.title_pre);
            valueView = view.findViewById(ViewIds.value_pre);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LiveDangerGradeFormatter && ((LiveDangerGradeFormatter) o).item.getFieldId() == item.getFieldId();
    }

    @Override
    public int hashCode() {
        return Long.hashCode(item.getFieldId());
    }

    @Override
    public int getLayoutRes() {
        return LayoutResIds.jg_item_form_field;
    }

    @Override
    public FieldHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new FieldHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FieldHolder holder, int position, List payloads) {
        holder.titleView.setText(item.getTitle());
        // The field follows its text as it is typed; a recycled row first drops the last field's watcher.
        if (holder.valueView.getTag() instanceof TextWatcher) {
            holder.valueView.removeTextChangedListener((TextWatcher) holder.valueView.getTag());
        }
        holder.valueView.setText(item.getValue());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setValue(s.toString());
            }
        };
        holder.valueView.addTextChangedListener(watcher);
        holder.valueView.setTag(watcher);
    }
}
