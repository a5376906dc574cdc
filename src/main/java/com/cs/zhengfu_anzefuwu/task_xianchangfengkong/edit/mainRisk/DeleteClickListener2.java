/*
 * Click handler for a risk row's delete icon: it reports the bind-time position to the row item's
 * delete listener and ignores the click when no listener is set.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.view.View;

class DeleteClickListener2 implements View.OnClickListener {
    final int position;
    final RiskInEditItem item;

    DeleteClickListener2(RiskInEditItem item, int position) {
        this.item =item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (item.deleteListener != null) {
            item.deleteListener.onDelete(position);
        }
    }
}
