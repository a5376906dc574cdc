/*
 * Forwards taps on a row's add button to the item's addListener, and does nothing when none is
 * set.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.view.View;

class AddClickListener implements View.OnClickListener {
    final AccidentMeasureItem item;

    AddClickListener(AccidentMeasureItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.addListener != null) item.addListener.onAdd();
    }
}
