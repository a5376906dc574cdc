/*
 * Turns a tap on a row's delete button into onSelected(position) on the item's SelectionListener;
 * nothing happens when no listener was set.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.dangerous;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final DangerousItem item;
    final int position;

    DeleteClickListener(final DangerousItem item, final int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick (View v) {
        if (item.clickListener != null) {
            item.clickListener.onSelected(position);
        }
    }
}
