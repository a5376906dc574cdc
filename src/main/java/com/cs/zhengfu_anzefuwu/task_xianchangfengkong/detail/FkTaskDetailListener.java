package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail;

import com.cs.common.listener.ResultListener;

import java.util.Map;

/**
 * Hands the raw detail result to the screen as a string.
 */
class FkTaskDetailListener implements ResultListener {
    final ZfFkTaskDetailActivity activity;

    FkTaskDetailListener(ZfFkTaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> params) {
             // A missing or null "result" entry is left as null and skipped by the check below.
             Object raw = params.get("result");
             String result= raw == null ? null : raw.toString();
            if (result != null) {
                activity.showTask(result);
            }
    }


    @Override
    public void onFailure(Map<String, Object> params) {


    }
}
