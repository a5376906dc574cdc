/*
 * Click handler for a service region row's icon. With no listener set it does nothing; an empty
 * captured value asks to add at the position, and otherwise asks to remove it.
 */
package com.cs.user.ui.auth.edit;

import android.view.View;

import app.util.StringUtils;

class RegionClickListener implements View.OnClickListener {
  final ServiceRegionAdapter owner;
  final String value;
  final int position;

  RegionClickListener(ServiceRegionAdapter owner, String value, int position) {
    this.owner = owner;
    this.value = value;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    if (this.owner.actionListener != null) {
      // value is captured when the row binds, so it reflects the view's state at bind time, not at
      // click time.
      if (StringUtils.isEmpty(this.value)) {
        this.owner.actionListener.onAdd(this.position);
      } else {
        this.owner.actionListener.onRemove(this.position);
      }
    }

  }
}
