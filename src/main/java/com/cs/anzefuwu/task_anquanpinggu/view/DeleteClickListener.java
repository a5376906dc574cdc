/*
 * Click handler for a row's delete icon that forwards the bound position and its item to the
 * adapter's delete listener, and does nothing when no listener is set.
 */
package com.cs.anzefuwu.task_anquanpinggu.view;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final PlanImageAdapter adapter;
    final int position;

    DeleteClickListener(PlanImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.deleteListener != null) {
            this.adapter.deleteListener.onItemDelete(this.position, this.adapter.getItem(this.position));
        }
    }
}
