package com.cs.upgradeapp;

import androidx.annotation.StyleRes;

import com.cs.thirdparty.R;

/**
 * Style ids used by the upgrade loading dialog, each copied from the field of the same name in
 * R.style.
 */
public final class StyleIds {
    @StyleRes
    public static final int loading_dialog = R.style.loading_dialog;
}
