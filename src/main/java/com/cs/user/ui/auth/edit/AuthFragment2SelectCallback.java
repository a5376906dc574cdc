package com.cs.user.ui.auth.edit;

import com.cs.jeeancommon.ui.widget.form.ChooseView;
import app.timepicker.adapter.MultiChoiceAdapter.MultiItem;
import app.timepicker.adapter.MultiChoiceAdapter.OnSelectionChangedListener;

import java.util.List;

/**
 * Stores the selections in the tag for reuse when the dialog opens again. The param gets the OR-ed
 * selectedMask and param1 gets the joined names.
 */
class AuthFragment2SelectCallback implements OnSelectionChangedListener {
  final AuthenticationFragment2 fragment;
  final ChooseView view;

  AuthFragment2SelectCallback(AuthenticationFragment2 fragment, ChooseView view) {
    this.fragment = fragment;
    this.view = view;
  }

  @Override
  public void onSelectionChanged(List<MultiItem> selections) {
    this.view.setTag(selections);
    final String trade = this.fragment.joinSelectedNames(selections);
    this.view.setValue(trade);
    this.view.setParam(this.fragment.selectedMask + "");
    this.view.setParam1(trade);
  }
}
