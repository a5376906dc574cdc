package com.cs.serviceagency;

import android.view.View;

class AcceptClickListener implements View.OnClickListener {
	final InvitationItem item;

	AcceptClickListener(
		InvitationItem item) {
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// Without an attached listener a click does nothing; a null organID would throw when
		// unboxed to long.
		if (item.listener != null) {
			item.listener.onAccept(item.agency.getOrganID());
		}
	}
}
