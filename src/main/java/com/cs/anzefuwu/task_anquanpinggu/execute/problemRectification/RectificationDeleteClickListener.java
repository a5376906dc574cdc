/*
 * Click handler for a row's trailing button. It hands the row position captured at bind time to
 * the item's SelectionListener, and does nothing while no listener is set.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.problemRectification;

import android.view.View;

class RectificationDeleteClickListener implements View.OnClickListener{
    final RectificationAdapter holder;
    final int position;

    RectificationDeleteClickListener(RectificationAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null) {
            holder.listener.onSelected(position);
        }
    }
}
