/*
 * Forwards a click to DangerousActivity.deleteItem with the record and list position that were
 * captured when the listener was made; the position is not recomputed at click time.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.dangerous;

import android.view.View;

class DangerousItemClickListener implements View.OnClickListener {
    final DangerousActivity activity;
    final Dangerous dangerous;
    final int position;

    DangerousItemClickListener(DangerousActivity activity,
            final Dangerous dangerous, final int position) {
        this.activity = activity;
        this.dangerous = dangerous;
        this.position = position;
    }

    @Override
    public void onClick (View v) {
        activity.deleteItem(dangerous, position);
    }
}
