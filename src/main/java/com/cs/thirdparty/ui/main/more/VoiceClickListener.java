/*
 * Forwards a debounced click on the voice row to the fragment's onClickVoice, which takes a
 * ChooseView so it can show the chosen voice.
 */
package com.cs.thirdparty.ui.main.more;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cs.jeeancommon.ui.widget.form.ChooseView;

class VoiceClickListener extends DebouncingOnClickListener {
    final ChildFragment3$$ViewBinder binder;
    final ChildFragment3 fragment;
    final ButterKnife.Finder finder;

    VoiceClickListener(ChildFragment3$$ViewBinder binder, ChildFragment3 fragment, ButterKnife.Finder finder) {
        this.binder = binder;
        this.fragment = fragment;
        this.finder = finder;
    }

    @Override
    public void doClick(View v) {
        // castParam converts v to the ChooseView type and fails with an error naming doClick and
        // onClickVoice if the clicked view is another type.
        fragment.onClickVoice((ChooseView) finder.castParam(v, "doClick", 0, "onClickVoice", 0));
    }
}
