/*
 * On each click, asks SpecialOtherActivity to delete the item at the position captured when this
 * listener was created.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import android.view.View;

/**
 * 删除回调
 */
class SpecialOtherItemClickListener implements View.OnClickListener {

    final SpecialOtherActivity activity;
    final int position;

    SpecialOtherItemClickListener(SpecialOtherActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.deleteItem(position);
    }
}
