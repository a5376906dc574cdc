package com.cs.jeeancommon.ui.view.searchview;

import com.cs.common.listener.ClearTextWatcher;

import rx.k;

/**
 * Bridges the ClearTextWatcher callback into the subscriber, pushing each new text as an emission.
 */
class QueryTextCallback implements ClearTextWatcher.OnTextChangeListener {
    final TextChangeOnSubscribe owner;
    final k subscriber;

    QueryTextCallback(TextChangeOnSubscribe owner, k subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onTextChange(String newText) {
        subscriber.b(newText);
    }
}
