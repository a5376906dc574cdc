/*
 * Click listener for a MeasureItem that calls the item's add listener, if one is set.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.View;

class MeasureRemoveClick implements View.OnClickListener {
    final MeasureItem item;

    MeasureRemoveClick(MeasureItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.addListener != null)
            item.addListener.onAdd();
    }
}
