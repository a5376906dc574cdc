package com.cs.serviceagency;

import android.view.View;

/**
 * Click handler of two kinds: the row's accept button (built with the InvitationItem) and the
 * confirm button of the dialog that AcceptItemListener shows (built with the agency id chosen).
 */
class AcceptClickListener implements View.OnClickListener {
	final InvitationItem item;
	final AcceptItemListener owner;
	final long agencyId;

	AcceptClickListener(
		InvitationItem item) {
		this.item = item;
		this.owner = null;
		this.agencyId = 0;
	}

	AcceptClickListener(AcceptItemListener owner, long agencyId) {
		this.item = null;
		this.owner = owner;
		this.agencyId = agencyId;
	}

	@Override
	public void onClick(View v) {
		if (owner != null) {
			owner.activity.acceptInvitation(agencyId);
			return;
		}
		// Without an attached listener a click does nothing; a null organID would throw when
		// unboxed to long.
		if (item.listener != null) {
			item.listener.onAccept(item.agency.getOrganID());
		}
	}
}
