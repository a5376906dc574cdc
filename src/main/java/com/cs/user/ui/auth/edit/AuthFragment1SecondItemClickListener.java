/*
 * Writes the tapped list item into professionalTitleView: the item text becomes the shown value,
 * and the param is the one-based position as a string.
 */
package com.cs.user.ui.auth.edit;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class AuthFragment1SecondItemClickListener implements AdapterView.OnItemClickListener {
  final AuthenticationFragment1 fragment;
  final List items;

  AuthFragment1SecondItemClickListener(AuthenticationFragment1 fragment, List items) {
    this.fragment = fragment;
    this.items = items;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    this.fragment.professionalTitleView.setValue((String) this.items.get(position));
    // Integer addition runs before concatenation, so position 0 becomes param "1" and position 4
    // becomes "5".
    this.fragment.professionalTitleView.setParam(position + 1 + "");
  }
}
