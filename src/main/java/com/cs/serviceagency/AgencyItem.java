/*
 * Wraps one ServiceAgency as a FlexibleAdapter list row. It names the row layout and builds a view
 * holder that finds the name TextView once. Each bind writes the agency's organ name into that
 * view, or a placeholder when the name is missing. Equality is by organ id, so an item matches
 * either a raw ServiceAgency or another AgencyItem with the same organ id.
 */
package com.cs.serviceagency;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;
import java.util.Objects;

public class AgencyItem extends AbstractFlexibleItem<AgencyItem.AgencyViewHolder> {

	private ServiceAgency agency;

	public AgencyItem(ServiceAgency agency) {
		this.agency = agency;
	}

	@Override
	public int getLayoutRes() {
		return LayoutIds.service_agency_item;
	}

	@Override
	public boolean equals(Object o) {
		// Compares against a ServiceAgency or another AgencyItem by organ id. hashCode is not
		// overridden to match.
		if (o != null && o instanceof ServiceAgency) {
			ServiceAgency item = (ServiceAgency) o;
			return item.getOrganID() == agency.getOrganID();
		}
		if (o instanceof AgencyItem) {
			return Objects.equals(((AgencyItem) o).agency.getOrganID(), agency.getOrganID());
		}
		return false;
	}

	@Override
	public AgencyViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
		return new AgencyViewHolder(itemView, adapter);
	}

	@Override
	public void bindViewHolder(FlexibleAdapter adapter, AgencyViewHolder holder, int position, List payloads) {
		holder.companyName.setText(textOrUnknown(agency.getOrganName()));
	}

	private String textOrUnknown(String text) {
		// TextUtils.isEmpty treats null and "" alike, so both show the placeholder.
		return TextUtils.isEmpty(text) ? "未知" : text;
	}

	static class AgencyViewHolder extends FlexibleViewHolder {
		TextView companyName;

		public AgencyViewHolder(View view, FlexibleAdapter adapter) {
			super(view, adapter);
			// The view is looked up once per holder, so each rebind only calls setText.
			this.companyName = view.findViewById(IdResources.company_name);
		}
	}
}
