package com.cs.upgradeapp;

import androidx.annotation.LayoutRes;

import com.cs.thirdparty.R;

/**
 * Layout ids used by the upgrade dialogs and notification, each copied from the field of the same
 * name in R.layout.
 */
public final class LayoutIds {
    @LayoutRes
    public static final int layout_upgrade_dialog = R.layout.layout_upgrade_dialog;
    @LayoutRes
    public static final int layout_upgrade_loading = R.layout.layout_upgrade_loading;
    @LayoutRes
    public static final int layout_upgrade_notifi = R.layout.layout_upgrade_notifi;
}
