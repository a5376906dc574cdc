/*
 * Forwards an edit-button click to the item's OnEditListener with its record and the position
 * captured when the row was bound; it does nothing when the item has no listener.
 */
package com.cs.safetyadviser.record;

import android.view.View;

class EditClickListener implements View.OnClickListener {
  final ServiceRecordItem item;
  final int position;

  EditClickListener(ServiceRecordItem serviceRecordItem, int position) {
    this.item = serviceRecordItem;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    if (item.listener != null) {
      item.listener.onEditClick(item.record, position);
    }
  }
}
