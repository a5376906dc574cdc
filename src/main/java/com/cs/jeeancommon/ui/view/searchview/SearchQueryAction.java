/*
 * Rx action that takes each debounced query, already moved to the main thread, and passes it to
 * SearchView.doSearch.
 */
package com.cs.jeeancommon.ui.view.searchview;

class SearchQueryAction implements rx.functions.Action1<String> {
    final SearchView searchView;

    SearchQueryAction(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void call(String query) {
        searchView.doSearch(query);
    }
}
