/*
 * Delete-icon handler for one FormItemAdapter row. It passes the position captured at bind time to
 * the row's delete listener, or does nothing when none is set.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.view.View;

class ItemDeleteClickListener implements View.OnClickListener {
    final FormItemAdapter adapter;
    final int position;

    ItemDeleteClickListener(
            FormItemAdapter adapter,
            int position
    ) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.deleteListener != null) {
            adapter.deleteListener.onDelete(position);
        }
    }
}
