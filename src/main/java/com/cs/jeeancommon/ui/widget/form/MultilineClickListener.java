package com.cs.jeeancommon.ui.widget.form;

import android.view.View;

import app.speech.VoiceInput;

/**
 * Starts voice input that writes into the multiline view's valueEdit field.
 */
class MultilineClickListener implements View.OnClickListener {

    final InputMultilineView view;

    MultilineClickListener(InputMultilineView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Uses the outer view's context, not the clicked v.
        VoiceInput.getInstance().start(view.getContext(), view.valueEdit);
    }

}
