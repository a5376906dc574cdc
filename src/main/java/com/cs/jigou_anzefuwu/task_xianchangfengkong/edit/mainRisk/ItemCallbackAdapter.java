package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk.ExecuteMainRiskItem;

/**
 * Forwards delete callbacks from ExecuteMainRiskItem to the activity by position.
 */
class ItemCallbackAdapter implements ExecuteMainRiskItem.OnDeleteListener {

    final JgMainRiskInEditActivity activity;

    ItemCallbackAdapter(JgMainRiskInEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(int position) {
        activity.onDeleteItem(position);
    }
}
