/*
 * Forwards a debounced click on the authentication row to the fragment's onClickAuthentication,
 * passing the clicked view along; a click that closely follows another is ignored.
 */
package com.cs.thirdparty.ui.main.more;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthenticationClickListener extends DebouncingOnClickListener {
    final ChildFragment3$$ViewBinder binder;
    final ChildFragment3 fragment;

    AuthenticationClickListener(ChildFragment3$$ViewBinder binder, ChildFragment3 fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onClickAuthentication(v);
    }
}
