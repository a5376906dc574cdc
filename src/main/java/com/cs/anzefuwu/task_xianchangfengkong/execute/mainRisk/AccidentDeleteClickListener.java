package com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.View;

/**
 * Passes a tap on the card's delete icon to the card's change listener with the position captured
 * at bind time.
 */
class AccidentDeleteClickListener implements View.OnClickListener {

    final AccidentItem item;
    final int position;

    AccidentDeleteClickListener(AccidentItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (item.accidentChangeListener != null) {
            item.accidentChangeListener.onAccidentDelete(position);
        }
    }
}
