/*
 * Wraps one ServiceAgency as a FlexibleAdapter row showing the agency's name with an accept
 * button. bindViewHolder fills the InviteViewHolder made by createViewHolder and gives the button
 * an AcceptClickListener built with this item. On a click, that listener calls the
 * OnAcceptListener stored by setAcceptListener with the agency's organID. If no listener has been
 * set by then, the click does nothing.
 */
package com.cs.serviceagency;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;
import java.util.Objects;

public class InvitationItem extends AbstractFlexibleItem<InvitationItem.InviteViewHolder> {
	OnAcceptListener listener;
	ServiceAgency agency;

	public InvitationItem(ServiceAgency agency) {
		super();
		this.agency = agency;
	}

	/**
	 * Matches a ServiceAgency or another InvitationItem with the same organID, and hashCode is left
	 * as inherited.
	 */
	@Override
	public boolean equals(Object inObject) {
		if (inObject instanceof ServiceAgency) {
			ServiceAgency other = (ServiceAgency) inObject;
			// Objects.equals also counts two null ids as equal, but this.agency itself must not be
			// null here.
			return Objects.equals(this.agency.getOrganID(), other.getOrganID());
		}
		if (inObject instanceof InvitationItem) {
			InvitationItem other = (InvitationItem) inObject;
			return this == other || Objects.equals(this.agency.getOrganID(), other.agency.getOrganID());
		}
		return false;
	}

	@Override
	public int getLayoutRes() {
		return LayoutIds.service_agency_invite_item;
	}

	@Override
	public InviteViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
		return new InviteViewHolder(itemView, adapter);
	}

	@Override
	public void bindViewHolder(FlexibleAdapter adapter, InviteViewHolder holder,
							   int position, List payloads) {
		// With a null agency the row's views are left as they are.
		if (agency != null) {
			holder.nameText.setText(formatName(agency.getOrganName()));
			holder.agreeButton.setOnClickListener(new AcceptClickListener(this));
		}
	}

	private String formatName(String name) {
		// A null or empty name shows the fixed placeholder text instead.
		return TextUtils.isEmpty(name) ? "未知" : name;
	}

	public void setAcceptListener(OnAcceptListener listener) {
		this.listener = listener;
	}
	public interface OnAcceptListener {
		void onAccept(long organId);
	}
	static class InviteViewHolder extends FlexibleViewHolder {
		TextView nameText;
		Button agreeButton;

		public InviteViewHolder(View view, FlexibleAdapter adapter) {
			super(view, adapter);
			nameText = view.findViewById(IdResources.company_name);
			agreeButton = view.findViewById(IdResources.btn_agree);
		}
	}
}
