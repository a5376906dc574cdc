package com.cs.upgradeapp;

import androidx.annotation.DrawableRes;

import com.cs.thirdparty.R;

/**
 * Drawable ids used by the upgrade dialog, each copied from the field of the same name in
 * R.drawable.
 */
public final class DrawableIds {
    @DrawableRes
    public static final int material_dialog_window = R.drawable.material_dialog_window;
}
