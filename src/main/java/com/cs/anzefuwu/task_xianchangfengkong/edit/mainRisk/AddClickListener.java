/*
 * Forwards an add-button click to the item's OnAddListener, which is read at click time; with none
 * set, the click does nothing.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.view.View;

class AddClickListener implements View.OnClickListener {

    final MainRiskMeasureItem item;

    AddClickListener(MainRiskMeasureItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (null != item.addListener) {
            item.addListener.onAddClick();
        }
    }
}
