/*
 * Swallows one back-key event while the owning LoadingDialog's backBlocked flag is set, clearing
 * the flag so later events reach the dialog.
 */
package app.ui.loading;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
    final LoadingDialog owner;

    BackKeyListener(LoadingDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // A repeat count of zero excludes auto-repeat events from a held key.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0 && owner.backBlocked) {
            owner.backBlocked = false;
            // Returning true marks the key as handled, so the dialog's own back handling is
            // skipped for this event.
            return true;
        }

       return false;
    }

}
