/*
 * Receives the fetched certificate type list and passes it to requestCertificateSelection, which
 * opens the choice dialog. The clicked view is cast to ChooseView on the way. A failed request
 * leaves the chooser untouched.
 */
package com.cs.user.ui.auth.edit;

import android.view.View;

import com.cs.common.listener.ResultListener;
import com.cs.jeeancommon.ui.widget.form.ChooseView;

import java.util.List;
import java.util.Map;

class AuthFragment3ResultCallback implements ResultListener {
  final AuthenticationFragment3 fragment;
  final View view;

  AuthFragment3ResultCallback(AuthenticationFragment3 fragment, View view) {
    this.fragment = fragment;
    this.view = view;
  }

  @Override
  public void onSuccess(Map<String, Object> data) {
    List result = (List) data.get("result");
    this.fragment.requestCertificateSelection(result, (ChooseView) this.view);
  }

  @Override
  public void onFailure(Map<String, Object> data) {
  }
}
