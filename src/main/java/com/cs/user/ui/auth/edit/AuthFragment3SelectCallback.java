/*
 * Applies a multi-choice dialog selection for AuthenticationFragment3. The items are saved in the
 * chooser's tag so a reopened dialog can pre-check them. Their CertificateType data drives the
 * upload views, and the joined names become the chooser text.
 */
package com.cs.user.ui.auth.edit;

import com.cs.jeeancommon.ui.widget.form.ChooseView;
import app.timepicker.adapter.MultiChoiceAdapter.MultiItem;
import app.timepicker.adapter.MultiChoiceAdapter.OnSelectionChangedListener;

import java.util.List;

class AuthFragment3SelectCallback implements OnSelectionChangedListener {
  final AuthenticationFragment3 fragment;
  final ChooseView view;

  AuthFragment3SelectCallback(AuthenticationFragment3 fragment, ChooseView view) {
    this.fragment = fragment;
    this.view = view;
  }

  @Override
  public void onSelectionChanged(List<MultiItem> selections) {
    this.view.setTag(selections);
    // Each selected item must carry a CertificateType as its data, which buildSelections sets.
    final List<CertificateType> types = this.fragment.toCertificateTypes(selections);
    this.fragment.aptitudeUpload.showCertificateTypes(types);
    String trade = this.fragment.joinSelectedNames(selections);
    this.fragment.certificateChooser.setValue(trade);
  }
}
