/*
 * Stops the fragment's swipe-refresh spinner when a menu load finishes, whether it succeeded or
 * failed.
 */
package com.cs.thirdparty.ui.main.home;

class RefreshCompleteListener implements MainMenuLayout.CompleteListener {
    final ChildFragment1 fragment;

    RefreshCompleteListener(ChildFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.swipeRefresh.setRefreshing(false);
    }
}
