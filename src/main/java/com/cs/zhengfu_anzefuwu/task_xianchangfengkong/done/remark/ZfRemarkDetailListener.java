/*
 * Handles the remark reply: the object under "result" is turned into a string, parsed by Gson into
 * a ZfServiceRemark and passed to the activity's showRemark; onFailure does nothing.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.remark;

import com.cs.common.listener.ResultListener;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.remark.ZfServiceRemark;
import com.google.gson.Gson;

import java.util.Map;

class ZfRemarkDetailListener implements ResultListener {

    final ZfRemarkDetailActivity activity;

    ZfRemarkDetailListener(ZfRemarkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> results) {
        // A missing "result" entry makes toString throw a NullPointerException.
        String json = results.get("result").toString();
        Gson gson = new Gson();
        ZfServiceRemark remark = gson.fromJson(json, ZfServiceRemark.class);
        activity.showRemark(remark);
    }

    @Override
    public void onFailure(Map<String, Object> map) {
    }
}
