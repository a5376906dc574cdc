package com.cs.serviceagency;

import com.cs.common.listener.ResultListener;

import app.util.PrefsHelper;
import java.util.List;
import java.util.Map;

/**
 * Handles the invitation list: the invitations go in at position 0, then the linked agencies are
 * loaded after them.
 */
class OrganListListener implements ResultListener {
	final ServiceAgencyActivity activity;

	OrganListListener(ServiceAgencyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Map<String, Object> result) {
		// A newer invitation than the last check: the check time and flag are stored.
		if (result.containsKey("isNewData")) {
			PrefsHelper.putLong(activity, ServiceAgencyActivity.newCreateDataKey, System.currentTimeMillis());
			PrefsHelper.putBoolean(activity, ServiceAgencyActivity.newCreateDataBooleanKey, (boolean) result.get("isNewData"));
		}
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
		// Only result code 20000 (no invitations) triggers the follow-up load; any other failure is
		// ignored.
		if (ret == 20000) {
			activity.loadOrgans(ret);
		}
	}
}
