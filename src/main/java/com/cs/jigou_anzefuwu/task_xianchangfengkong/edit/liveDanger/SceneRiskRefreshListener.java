/*
 * After a list load, shows the server's message when the code is anything other than 20000 and the
 * message has text.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.text.TextUtils;

import app.util.ToastUtils;

import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;

class SceneRiskRefreshListener implements SwipeRefreshView.OnLoadResultListener {
    final JgSceneListInEditActivity activity;

    SceneRiskRefreshListener(JgSceneListInEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadResult(int code, String message, boolean flag) {
        // A code of 20000 or an empty message gives no toast, and the boolean flag is never read.
        if(code != 20000 && !TextUtils.isEmpty(message)) {
            ToastUtils.show(message);
        }

    }
}
