/*
 * Click handler bound to one row position; on click it forwards that position to the holder's
 * listener, and does nothing when none is set.
 */
package com.cs.jeeancommon.ui.widget.form;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final MultiInputView.PhoneItem holder;
    final int position;

    ItemClickListener(MultiInputView.PhoneItem holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (holder.listener != null) {
            holder.listener.onPositionAction(position);
        }
    }

}
