/*
 * Reports the result of the base-info update request back on the edit screen.
 */
package com.cs.user.ui.detail;

import app.util.ToastUtils;
import app.base.user.StringRes;

import android.app.Activity;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class SaveResultCallback implements ResultListener {
    final UserBasicEditActivity activity;

    SaveResultCallback(UserBasicEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        // RESULT_OK is set before finish so that UserBasicActivity's ReloadCallback reloads the
        // data.
        activity.setResult(Activity.RESULT_OK);
        ToastUtils.show("修改成功！");
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> data) {
        // Shows the server's msg when the map has that key, and otherwise the register_failure
        // string resource.
        ToastUtils.show(data.containsKey("msg") ? data.get("msg").toString() :
                activity.getString(StringRes.register_failure));
    }
}
