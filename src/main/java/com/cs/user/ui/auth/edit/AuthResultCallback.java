/*
 * Handles the submit result for AuthenticationActivity. Success routes to the app main page, after
 * which AuthResultFinishAction finishes with RESULT_OK; failure toasts the server message or a
 * fallback string.
 */
package com.cs.user.ui.auth.edit;

import app.core.res.Strings;
import app.util.ToastUtils;
import com.cs.common.listener.ResultListener;
import com.xiaojinzi.component.impl.Router;

import java.util.Map;

class AuthResultCallback implements ResultListener {
  final AuthenticationActivity activity;

  AuthResultCallback(AuthenticationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Map<String, Object> result) {
    Router.with(this.activity).host("app").path("main").afterEventAction(new AuthResultFinishAction(this)).forward();
    ToastUtils.showToast("提交认证信息成功");
  }

  @Override
  public void onFailure(Map<String, Object> result) {
    // The server msg is used only when its key is present; otherwise the register_failure string
    // resource is shown.
    String msg = result.containsKey("msg") ? result.get("msg").toString() : this.activity.getString(Strings.register_failure);
    ToastUtils.showToast(msg);
  }
}
