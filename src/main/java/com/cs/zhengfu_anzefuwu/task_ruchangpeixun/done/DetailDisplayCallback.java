/*
 * Handles a detail response by parsing its "result" entry with Gson into a display object, passing
 * it to the fragment's listener when one is set, and then binding it into the fragment.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.done;

import com.cs.common.listener.ResultListener;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;
import com.google.gson.Gson;

import java.util.Map;

class DetailDisplayCallback implements ResultListener {

    final ZfServiceTaskDetailFragment detailFragment;

    DetailDisplayCallback(ZfServiceTaskDetailFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    @Override
    public void onSuccess(Map<String, Object> resultMap) {
        String json = resultMap.get("result").toString();
        Gson gson = new Gson();
        ZfTasksDisplay display =
                gson.fromJson(json, ZfTasksDisplay.class);

        // The listener is optional, but binding happens either way.
        if (detailFragment.listener != null) {
            detailFragment.listener.onDisplayLoaded(display);
        }
        detailFragment.bindDisplay(display);
    }

    /**
     * Failures are ignored, so nothing in the fragment changes on this path.
     */
    @Override
    public void onFailure(Map<String, Object> resultMap) {
    }
}
