/*
 * Rx OnSubscribe that connects each new subscriber to the search field by installing a
 * QueryTextCallback as the ClearTextWatcher's text-change listener, so typed text becomes
 * observable items.
 */
package com.cs.jeeancommon.ui.view.searchview;

import com.cs.common.listener.ClearTextWatcher;

import rx.Observable;
import rx.Subscriber;

class TextChangeOnSubscribe implements Observable.OnSubscribe<String> {
    final SearchView searchView;
    final ClearTextWatcher textListener;

    TextChangeOnSubscribe(SearchView searchView, ClearTextWatcher textListener) {
        this.searchView = searchView;
        this.textListener = textListener;
    }


    @Override

    public void call(Subscriber<? super String> subscriber) {
        textListener.setOnTextChangeListener(new QueryTextCallback(this,subscriber));
    }
}
