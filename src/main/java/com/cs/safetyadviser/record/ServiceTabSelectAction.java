/*
 * When triggered, selects the tab at index 1 and reloads both the pending and the filled service
 * lists, whatever object is passed in.
 */
package com.cs.safetyadviser.record;

class ServiceTabSelectAction implements rx.functions.Action1<Object> {
  final ServiceTabFragment fragment;

  ServiceTabSelectAction(ServiceTabFragment serviceTabFragment) {
    this.fragment = serviceTabFragment;
  }

  @Override
  public void call(Object object) {
    fragment.tabLayout.getTabAt(1).select();
    fragment.pendingListFragment.loadRecords();
    fragment.filledListFragment.loadRecords();
  }
}
