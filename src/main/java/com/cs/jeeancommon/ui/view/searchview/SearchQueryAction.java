package com.cs.jeeancommon.ui.view.searchview;

/**
 * Forwards each debounced query to SearchView.doSearch.
 */
class SearchQueryAction implements rx.b.b_2<String> {
    final SearchView searchView;

    SearchQueryAction(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void a(String query) {
        searchView.doSearch(query);
    }
}
