/*
 * Turns an accept tap on an invitation item into a confirmation dialog on the activity, handing
 * the agency id on to AcceptClickListener.
 */
package com.cs.serviceagency;

import app.dialog.CommonDialogs;

class AcceptItemListener implements InvitationItem.OnAcceptListener {
	final ServiceAgencyActivity activity;

	AcceptItemListener(ServiceAgencyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAccept(final long agencyId) {
		CommonDialogs.showConfirmDialog(activity, "提示", "确定加入该机构", new AcceptClickListener(this, agencyId));
	}
}
