package com.cs.anzefuwu.task_xianchangfengkong.edit.liveDanger;

import com.cs.common.listener.ResultListener;

import java.util.Map;

/**
 * After a successful delete, removes the row at the stored position.
 */
class RefreshAfterDeleteListener implements ResultListener{

    final FkSceneListInEditActivity activity;
    final int position;

    RefreshAfterDeleteListener(FkSceneListInEditActivity fkSceneListInEditActivity, int position) {
        this.activity = fkSceneListInEditActivity;
        this.position = position;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        // Uses the position taken when the delete started. If rows were added or removed since
        // then, the wrong row is removed.
        activity.listView.getAdapter().removeItem(position);
    }

    @Override
    public void onFailure(Map<String, Object> result) {

    }
}
