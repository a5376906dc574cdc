/*
 * Handles the submit result for the edit activity. Success shows a toast, routes to the app main
 * page and finishes the activity after routing; failure toasts the server message or a fallback
 * string.
 */
package com.cs.user.ui.auth.edit;

import app.core.res.Strings;
import app.util.ToastUtils;
import com.cs.common.listener.ResultListener;
import com.xiaojinzi.component.impl.Router;

import java.util.Map;

class AuthEditResultCallback implements ResultListener {
  final AuthenticationEditActivity activity;

  AuthEditResultCallback(AuthenticationEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Map<String, Object> result) {
    ToastUtils.showToast("提交认证信息成功");
    Router.with(this.activity).host("app").path("main").afterEventAction(new AuthEditFinishAction(this)).forward();
  }

  @Override
  public void onFailure(Map<String, Object> result) {
    // The server text is used only when the result map has a msg key; otherwise the
    // register_failure string resource is shown.
    String msg = result.containsKey("msg") ? result.get("msg").toString() : this.activity.getString(Strings.register_failure);
    ToastUtils.showToast(msg);
  }
}
