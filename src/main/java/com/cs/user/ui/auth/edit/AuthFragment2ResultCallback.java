/*
 * Bridges the dictionary request for AuthenticationFragment2. On success it takes the list under
 * the result key and hands it, with the clicked view, to showDictDialog; failures are ignored.
 */
package com.cs.user.ui.auth.edit;

import android.view.View;

import com.cs.common.listener.ResultListener;
import com.cs.jeeancommon.ui.widget.form.ChooseView;

import java.util.ArrayList;
import java.util.Map;

class AuthFragment2ResultCallback implements ResultListener {
  final AuthenticationFragment2 fragment;
  final View view;

  AuthFragment2ResultCallback(AuthenticationFragment2 fragment, View view) {
    this.fragment = fragment;
    this.view = view;
  }

  @Override
  public void onSuccess(Map<String, Object> data) {
    ArrayList result = (ArrayList) data.get("result");
    // The stored view is cast to ChooseView, so the click that started the request must come from
    // a ChooseView.
    this.fragment.showDictDialog(result, (ChooseView) this.view);
  }

  @Override
  public void onFailure(Map<String, Object> data) {
  }
}
