package com.cs.serviceagency;

import com.cs.common.listener.ResultListener;

import java.util.List;
import java.util.Map;

/**
 * Handles the first page of the organ list: the items go in at position 0 before the next load is
 * started.
 */
class OrganListListener implements ResultListener {
	final ServiceAgencyActivity activity;

	OrganListListener(ServiceAgencyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Map<String, Object> result) {
		List items = (List) result.get("items");
		// Accept listeners are attached before the items reach the adapter, so every bound row can
		// already react.
		activity.attachAcceptListeners(items);
		activity.updateItems(0, items);
		activity.loadOrgans(0);
	}

	@Override
	public void onFailure(Map<String, Object> result) {
		int ret = Integer.parseInt(result.get("ret").toString());
		// Only result code 20000 triggers the follow-up load; any other failure is ignored.
		if (ret == 20000) {
			activity.loadOrgans(ret);
		}
	}
}
