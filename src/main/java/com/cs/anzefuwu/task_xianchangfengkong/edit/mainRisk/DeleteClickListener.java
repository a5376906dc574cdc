/*
 * Reports a delete-button click to the item's OnMeasureActionListener, passing the measure, its
 * category and the position captured when the row was bound; without a listener the click does
 * nothing.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {

    final MainRiskMeasureItem item;

    final int position;

    DeleteClickListener(MainRiskMeasureItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (null != item.actionListener) {
            item.actionListener.onMeasureAction(item.measure, position,item.measure.getCategory());
        }
    }
}
