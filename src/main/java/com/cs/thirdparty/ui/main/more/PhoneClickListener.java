/*
 * Forwards a debounced click on the phone row to the fragment's onClickPhone; the clicked view is
 * not passed, since that method takes none.
 */
package com.cs.thirdparty.ui.main.more;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneClickListener extends DebouncingOnClickListener {
    final ChildFragment3$$ViewBinder binder;
    final ChildFragment3 fragment;

    PhoneClickListener(ChildFragment3$$ViewBinder binder, ChildFragment3 fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onClickPhone();
    }
}
