/*
 * Forwards a debounced click on the upgrade row to the fragment's onClickUpgrade, which takes no
 * view and starts a permission request.
 */
package com.cs.thirdparty.ui.main.more;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpgradeClickListener extends DebouncingOnClickListener {
    final ChildFragment3$$ViewBinder binder;
    final ChildFragment3 fragment;

    UpgradeClickListener(ChildFragment3$$ViewBinder binder, ChildFragment3 fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onClickUpgrade();
    }
}
