/*
 * Swallows the first non-repeated Back press while the dialog's blockBack is set, then clears the
 * flag so the next Back press reaches the dialog normally.
 */
package com.cs.upgradeapp.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
	final LoadingDialog dialog;

	BackKeyListener(LoadingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0 && dialog.blockBack) {
			dialog.blockBack = false;
			return true;
		} else {
			return false;
		}
	}
}
