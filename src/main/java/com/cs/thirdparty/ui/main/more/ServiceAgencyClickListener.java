/*
 * Forwards a debounced click on the service agency row to the fragment's onClickServiceAgency,
 * which takes a ChooseView instead of a plain View.
 */
package com.cs.thirdparty.ui.main.more;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cs.jeeancommon.ui.widget.form.ChooseView;

class ServiceAgencyClickListener extends DebouncingOnClickListener {
    final ChildFragment3$$ViewBinder binder;
    final ChildFragment3 fragment;
    final ButterKnife.Finder finder;

    ServiceAgencyClickListener(ChildFragment3$$ViewBinder binder, ChildFragment3 fragment, ButterKnife.Finder finder) {
        this.binder = binder;
        this.fragment = fragment;
        this.finder = finder;
    }

    @Override
    public void doClick(View v) {
        // castParam converts v to the ChooseView type, failing with an error that names doClick
        // and onClickServiceAgency if v is another type.
        fragment.onClickServiceAgency((ChooseView) finder.castParam(v, "doClick", 0, "onClickServiceAgency", 0));
    }
}
