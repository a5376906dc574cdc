/*
 * Closes the helper's popup window when the back key is pressed, and consumes that key event.
 */
package app.popup;

import android.view.KeyEvent;
import android.view.View;

class KeyDismissListener implements View.OnKeyListener {
    final PopupHelper helper;

    KeyDismissListener(PopupHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK; other keys return false so they pass on.
        if (i == 4) {
            helper.popupWindow.dismiss();
            return true;
        }
        return false;
    }

}
