/*
 * Passes the update-check callback to UpgradeManager. Success goes to handleResult and failure to
 * notifyFailure, which forwards the map to the builder's listener if one is set.
 */
package com.cs.upgradeapp;

import com.cs.upgradeapp.callback.ResultCallback;

import java.util.Map;

/**
 * 升级请求结果处理
 */
class CheckResultRelay implements ResultCallback {

    final UpgradeManager manager;

    CheckResultRelay(UpgradeManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        // A success without a "result" key is still reported as a failure by handleResult.
        manager.handleResult(result);
    }

    @Override
    public void onFailure(Map<String, Object> result) {
        manager.notifyFailure(result);
    }
}
