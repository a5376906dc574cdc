/*
 * Confirm-button handler for the save dialog; a click calls submit on the edit activity, which
 * sends the update request.
 */
package com.cs.user.ui.detail;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final UserBasicEditActivity activity;

    SaveClickListener(UserBasicEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submit();
    }
}
