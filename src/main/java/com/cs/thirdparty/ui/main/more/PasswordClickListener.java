/*
 * Forwards a debounced click on the password row to the fragment's onClickPassword, which builds
 * the parameters and routes to the password screen.
 */
package com.cs.thirdparty.ui.main.more;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PasswordClickListener extends DebouncingOnClickListener {
    final ChildFragment3$$ViewBinder binder;
    final ChildFragment3 fragment;

    PasswordClickListener(ChildFragment3$$ViewBinder binder, ChildFragment3 fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onClickPassword(v);
    }
}
