/*
 * Handles the end of a service-list refresh: when the load reports code 20000 and no data, it
 * shows the fragment's empty-state message; any other code, or a load with data, leaves the view
 * as it is.
 */
package com.cs.safetyadviser.record;

import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;

class ServiceListRefreshListener implements SwipeRefreshView.OnCompleteListener {
  final ServiceListFragment fragment;

  ServiceListRefreshListener(ServiceListFragment serviceListFragment) {
    this.fragment = serviceListFragment;
  }

  @Override
  public void onComplete(int code, String message, boolean hasData) {
    if (code == 20000) {
      if (!hasData) {
        fragment.refreshView.showEmptyView("目前没有相关服务记录");
      }
    }
  }
}
