package com.cs.upgradeapp;

import androidx.annotation.IdRes;

import com.cs.thirdparty.R;

/**
 * View ids used by the upgrade dialogs and notification, each copied from the field of the same
 * name in R.id. Entries are in code-point order.
 */
public final class ViewIds {
    @IdRes
    public static final int btn_i = R.id.btn_i;
    @IdRes
    public static final int btn_n = R.id.btn_n;
    @IdRes
    public static final int btn_p = R.id.btn_p;
    @IdRes
    public static final int buttonLayout = R.id.buttonLayout;
    @IdRes
    public static final int contentView = R.id.contentView;
    @IdRes
    public static final int dialog_view = R.id.dialog_view;
    @IdRes
    public static final int icon = R.id.icon;
    @IdRes
    public static final int material_background = R.id.material_background;
    @IdRes
    public static final int message = R.id.message;
    @IdRes
    public static final int message_content_root = R.id.message_content_root;
    @IdRes
    public static final int message_content_view = R.id.message_content_view;
    @IdRes
    public static final int progressBar = R.id.progressBar;
    @IdRes
    public static final int textSize = R.id.textSize;
    @IdRes
    public static final int textView = R.id.textView;
    @IdRes
    public static final int tipTextView = R.id.tipTextView;
    @IdRes
    public static final int title = R.id.title;
}
