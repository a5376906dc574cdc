/*
 * Calls exit on its BaseEditActivity when the leave dialog's confirm button is tapped, whichever
 * button index arrives.
 */
package com.cs.commonview.base;

import android.content.DialogInterface;

/**
 * Confirm button of BaseEditActivity's leave dialog.
 */
class ExitConfirmListener implements DialogInterface.OnClickListener {

    final BaseEditActivity owner;

    ExitConfirmListener(final BaseEditActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.exit();
    }
}
