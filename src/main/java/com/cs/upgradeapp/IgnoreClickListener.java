/*
 * Click handler for the ignore-version button. It stores a true flag keyed by the upgrade's
 * version name, then dismisses the dialog. showUpgradeDialog reads that flag to skip later
 * non-forced, non-mandatory prompts for that version.
 */
package com.cs.upgradeapp;

import android.view.View;

import com.cs.upgradeapp.entity.Upgrade;
import com.cs.upgradeapp.util.CacheUtils;

class IgnoreClickListener implements View.OnClickListener {

    final UpgradeManager manager;
    final Upgrade upgrade;
    final UpgradeDialog dialog;

    IgnoreClickListener(UpgradeManager manager, Upgrade upgrade, UpgradeDialog dialog) {
        this.manager = manager;
        this.upgrade = upgrade;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CacheUtils.writeFlag(view.getContext(), upgrade.getVersionName(), true);
        dialog.dismiss();
    }
}
