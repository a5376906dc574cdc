/*
 * Forwards a click on any view to the SelectorView's closeListener. When that listener is null it
 * does nothing, and the clicked view itself is ignored.
 */
package com.cs.linkageselector;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final SelectorView view;

    CloseClickListener(SelectorView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        if (this.view.closeListener != null) {
            this.view.closeListener.onClose();
        }
    }
}
