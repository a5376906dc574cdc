/*
 * Forwards a debounced click on the assessment center row to the fragment's
 * onClickAssessmentCenter, passing the clicked view through; a click right after another is
 * dropped.
 */
package com.cs.thirdparty.ui.main.more;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssessmentCenterClickListener extends DebouncingOnClickListener {
    final ChildFragment3$$ViewBinder binder;
    final ChildFragment3 fragment;

    AssessmentCenterClickListener(ChildFragment3$$ViewBinder binder, ChildFragment3 fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onClickAssessmentCenter(v);
    }
}
