/*
 * Turns each text change reported by the ClearTextWatcher into an item for the Rx subscriber, so
 * typing feeds SearchView's query observable.
 */
package com.cs.jeeancommon.ui.view.searchview;

import com.cs.common.listener.ClearTextWatcher;

import rx.Subscriber;

class QueryTextCallback implements ClearTextWatcher.OnTextChangeListener {
    final TextChangeOnSubscribe owner;
    final Subscriber<? super String> subscriber;

    QueryTextCallback(TextChangeOnSubscribe owner, Subscriber<? super String> subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onTextChange(String newText) {
        // Every change is emitted unfiltered, including an empty string after clearing; the 300 ms
        // debounce happens downstream.
        subscriber.onNext(newText);
    }
}
