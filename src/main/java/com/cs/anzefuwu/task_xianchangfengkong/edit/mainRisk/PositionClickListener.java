/*
 * Delete-icon handler for an accident row: it reports the position captured at bind time to the
 * owner's selection listener, and does nothing while no listener is set.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
    final AccidentsAdapter owner;
    final int position;

    PositionClickListener(AccidentsAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onSelected(position);
        }
    }
}
