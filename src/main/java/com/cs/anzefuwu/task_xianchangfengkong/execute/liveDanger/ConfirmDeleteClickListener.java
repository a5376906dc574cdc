/*
 * Confirm-button handler of the delete dialog that removes the row at the captured position from
 * the list activity's adapter.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.view.View;

class ConfirmDeleteClickListener implements View.OnClickListener {
    final FormListDeleteListener listener;
    final int position;

    ConfirmDeleteClickListener(
            FormListDeleteListener listener,
            int position
    ) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        listener.activity.adapter.removeItem(position);
        // A full refresh rebinds every row, so each delete icon captures its new position.
        listener.activity.adapter.notifyDataSetChanged();
    }
}
