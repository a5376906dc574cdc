/*
 * Appends the loaded agency rows after the rows the adapter already holds, so rows added earlier
 * stay on top.
 */
package com.cs.serviceagency;

import android.view.View;

import com.cs.common.listener.ResultListener;

import java.util.List;
import java.util.Map;

class OrgansResultListener implements ResultListener {
	final ServiceAgencyActivity activity;
	final int resultCode;
	OrgansResultListener(ServiceAgencyActivity activity, int resultCode) {
		this.activity = activity;
		this.resultCode = resultCode;
	}

	@Override
	public void onSuccess(Map<String, Object> result) {
		List items = (List) result.get("items");
		activity.updateItems(activity.adapter.getItemCount(), items);
	}

	@Override
	public void onFailure(Map<String, Object> result) {
		int ret = Integer.parseInt(result.get("ret").toString());
		// The empty view shows only when both the stored resultCode and this reply's ret are
		// 20000; any other failure leaves the list as it is.
		if (resultCode == 20000 && ret == 20000) {
			activity.emptyView.setVisibility(View.VISIBLE);
		}
	}
}
