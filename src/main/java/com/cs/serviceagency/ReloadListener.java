/*
 * After a successful request, this empties the adapter, reloads the list starting from the
 * invitations step and marks the activity's result RESULT_OK for its caller. Failures change
 * nothing.
 */
package com.cs.serviceagency;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class ReloadListener implements ResultListener {
	final ServiceAgencyActivity activity;
	ReloadListener(ServiceAgencyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Map<String, Object> result) {
		activity.adapter.clear();
		activity.loadInvitations();
		activity.setResult(android.app.Activity.RESULT_OK);
	}

	@Override
	public void onFailure(Map<String, Object> result) {

	}
}
