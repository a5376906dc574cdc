/*
 * Click handler for the cancel button. It only dismisses the upgrade dialog and writes no ignore
 * flag, so the same version can be offered again on a later check.
 */
package com.cs.upgradeapp;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final UpgradeManager manager;
    final UpgradeDialog dialog;

    CancelClickListener(UpgradeManager manager, UpgradeDialog dialog) {
        this.manager = manager;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
