package com.cs.jeeancommon.ui.widget.form;

/**
 * One action per row: the last row adds a new item, and any other row removes itself.
 */
class ItemRemovalListener implements MultiInputView.PhoneItem.PhoneItemListener {

    final MultiInputView owner;

    ItemRemovalListener(MultiInputView owner) {
        this.owner = owner;
    }

    @Override
    public void onPositionAction(int position) {
        // if it is the last item, add item
        if (position == owner.adapter.getItemCount() - 1) {
            // The last position acts as the add row, so a list of n items adds when position is
            // n-1.
            owner.addItem();
            // refresh item states
            owner.refreshItemStates();
        } else {  // else remove given position items
            // remove item
            owner.adapter.removeItem(position);
            // refresh item states
            owner.refreshItemStates();
        }
    }

}
