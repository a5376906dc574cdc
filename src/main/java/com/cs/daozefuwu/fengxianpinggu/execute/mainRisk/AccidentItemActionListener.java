/*
 * Forwards a click on an accident row's control to that row's deleteListener, passing the row
 * itself; with no listener set, the click does nothing.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk;

import android.view.View;

class AccidentItemActionListener implements View.OnClickListener {
    final AccidentItemView itemView;

    AccidentItemActionListener(AccidentItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        if(this.itemView.deleteListener != null) {
            this.itemView.deleteListener.onDelete(this.itemView);
        }
    }
}
