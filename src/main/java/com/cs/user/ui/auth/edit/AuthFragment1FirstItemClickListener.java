/*
 * Writes the tapped list item into educationView: the item text becomes the shown value, and the
 * param is the one-based position as a string.
 */
package com.cs.user.ui.auth.edit;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class AuthFragment1FirstItemClickListener implements AdapterView.OnItemClickListener {
  final AuthenticationFragment1 fragment;
  final List items;

  AuthFragment1FirstItemClickListener(AuthenticationFragment1 fragment, List items) {
    this.fragment = fragment;
    this.items = items;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    this.fragment.educationView.setValue((String) this.items.get(position));
    // Integer addition runs before string concatenation, so position 2 yields "3" and not "21".
    this.fragment.educationView.setParam(position + 1 + "");
  }
}
