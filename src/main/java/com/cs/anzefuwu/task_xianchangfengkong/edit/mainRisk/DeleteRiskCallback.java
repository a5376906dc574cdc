package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import com.cs.common.listener.ResultListener;

import java.util.Map;

import app.util.ToastUtils;

/**
 * Removes the deleted risk's row once the server has deleted it.
 */
class DeleteRiskCallback implements ResultListener {
    final FkMainRiskListInEditActivity activity;
    final int position;

    DeleteRiskCallback(FkMainRiskListInEditActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        if (position >= 0 && position < activity.adapter.getItemCount()) {
            activity.adapter.removeItem(position);
        }
    }

    @Override
    public void onFailure(Map<String, Object> result) {
        ToastUtils.show("删除失败！");
    }
}
