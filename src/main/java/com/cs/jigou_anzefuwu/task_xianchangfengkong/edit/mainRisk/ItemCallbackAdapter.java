package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk.MainRiskItem;

/**
 * Forwards delete callbacks from the accident rows to the activity by position.
 */
class ItemCallbackAdapter implements MainRiskItem.DeleteListener {

    final JgMainRiskInEditActivity activity;

    ItemCallbackAdapter(JgMainRiskInEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(int position) {
        activity.onDeleteItem(position);
    }
}
