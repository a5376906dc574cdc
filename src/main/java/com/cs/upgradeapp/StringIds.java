package com.cs.upgradeapp;

import androidx.annotation.StringRes;

import com.cs.thirdparty.R;

/**
 * String ids used by the upgrade check, each copied from the field of the same name in R.string.
 */
public final class StringIds {
    @StringRes
    public static final int notify_title = R.string.notify_title;
    @StringRes
    public static final int upgrade_loadfail = R.string.upgrade_loadfail;
    @StringRes
    public static final int upgrade_loading = R.string.upgrade_loading;
}
