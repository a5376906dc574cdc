/*
 * Adapts one ZfCompanyInfoInEditReport to a row of the flexible adapter list. createViewHolder
 * inflates the row layout and caches its views in CompanyBasicViewHolder, and bindViewHolder
 * copies the report's question, final result and description into them. CompanyBasicPresenter
 * builds one instance per report it parses from the response.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.companyManage;

import app.resource2.LayoutRes2;
import app.resource2.ViewIds;
import app.util.StringUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyBasic.ZfCompanyInfoInEditReport;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class CompanyBasicItem extends AbstractFlexibleItem<CompanyBasicItem.CompanyBasicViewHolder> {
	private ZfCompanyInfoInEditReport report;

	public CompanyBasicItem(ZfCompanyInfoInEditReport report) {
		this.report = report;
	}
	@Override
	public int getLayoutRes() {
		return LayoutRes2.zf_item_company_basic_management;
	}

	@Override
	public boolean equals(Object o) {
		return o != null
				&& o instanceof CompanyBasicItem
				&& report.getTaskItemId() == ((CompanyBasicItem) o).report.getTaskItemId();
	}

	@Override
	public CompanyBasicViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
		return new CompanyBasicViewHolder(itemView, adapter);
	}

	@Override
	public void bindViewHolder(FlexibleAdapter adapter, CompanyBasicViewHolder holder, int position, List payloads) {
		// The name line shows the question and the responsibility line shows the final result,
		// both through StringUtils.setText; the description is handled separately below.
		StringUtils.setText(holder.nameView, report.getQuestion());
		StringUtils.setText(holder.responsibilityView, report.getFinalResult());
		// A null or empty description hides the whole remarks block. Visibility is set in both
		// branches on every bind because a recycled holder keeps the previous row's visibility.
		if (TextUtils.isEmpty(report.getDescription())) {
			holder.remarksLayout.setVisibility(View.GONE);
		} else {
			holder.remarksLayout.setVisibility(View.VISIBLE);
			holder.remarksView.setText(report.getDescription());
		}
	}

	/**
	 * Caches the four row views, looked up once per inflated layout, so binding does not repeat
	 * the findViewById calls.
	 */
	static class CompanyBasicViewHolder extends FlexibleViewHolder {

		TextView nameView;
		TextView responsibilityView;
		LinearLayout remarksLayout;
		TextView remarksView;

		public CompanyBasicViewHolder(View view, FlexibleAdapter adapter) {
			super(view, adapter);
			nameView = view.findViewById(ViewIds.manage_name);
			responsibilityView = view.findViewById(ViewIds.safety_responsibility);
			remarksView = view.findViewById(ViewIds.additional_remarks);
			remarksLayout = view.findViewById(ViewIds.additional_remarks_layout);
		}
	}
}
