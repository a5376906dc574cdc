package com.cs.serviceagency;

import android.view.View;

/**
 * Confirm-button handler that carries the agency id chosen in the dialog.
 */
class AcceptClickListener implements View.OnClickListener {
	final AcceptItemListener owner;
	final long agencyId;

	AcceptClickListener(AcceptItemListener owner, long agencyId) {
		this.owner = owner;
		this.agencyId = agencyId;
	}

	@Override
	public void onClick(View v) {
		owner.activity.acceptInvitation(agencyId);
	}
}
