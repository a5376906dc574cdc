/*
 * A collapsible FlexibleAdapter header that shows a group name and a count, with TasksFormsSubItem
 * rows as its children. The adapter inflates getLayoutRes, wraps the view through
 * createViewHolder, and then calls bindViewHolder to write the name and total into the holder's
 * two text views. The header's identity rests on the name alone.
 */
package com.cs.thirdparty.adapter.item;

import android.view.View;
import android.widget.TextView;

import com.cs.thirdparty.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractExpandableHeaderItem;
import eu.davidea.viewholders.ExpandableViewHolder;

import java.util.List;

/**
 * A group of recorded check items (to rectify, done, not applicable) with its count; tapping it
 * shows or hides its items.
 */
public class TasksFormsExpandableItem extends AbstractExpandableHeaderItem<TasksFormsExpandableItem.HeaderViewHolder, TasksFormsSubItem> {

    private final String name;
    private final int total;

    public TasksFormsExpandableItem(String name, int total) {
        this.name = name;
        this.total = total;
        // Starts collapsed, so its child rows stay hidden until the header is expanded.
        setExpanded(false);
    }

    @Override
    public boolean equals(Object o) {
        // Headers with the same name are equal whatever their totals. A null name equals nothing,
        // not even itself, and hashCode gives 0 for it.
        return o instanceof TasksFormsExpandableItem && name != null && name.equals(((TasksFormsExpandableItem) o).name);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.legacy_item_tasks_forms_group;
    }

    @Override
    public HeaderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new HeaderViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, HeaderViewHolder holder, int position, List payloads) {
        holder.title.setText(name);
        // String.valueOf is needed because setText(int) would treat the count as a string resource
        // id.
        holder.count.setText(String.valueOf(total));
    }

    static class HeaderViewHolder extends ExpandableViewHolder {
        final TextView title;
        final TextView count;

        HeaderViewHolder(View view, FlexibleAdapter adapter) {
            // The third argument is FlexibleAdapter's sticky-header flag for this holder.
            super(view, adapter, true);
            title = view.findViewById(R.id.title);
            count = view.findViewById(R.id.count_num);
        }
    }
}
