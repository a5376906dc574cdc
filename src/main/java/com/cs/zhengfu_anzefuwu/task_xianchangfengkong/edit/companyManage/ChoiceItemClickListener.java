/*
 * Applies an option picked in the choice dialog. The option at the clicked index becomes the
 * report's finalResult, and only the row at the stored adapter position is redrawn.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyManage;

import android.view.View;
import android.widget.AdapterView;

import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyBasic.ZfCompanyInfoInEditReport;

import java.util.List;

	class ChoiceItemClickListener implements AdapterView.OnItemClickListener {
		final ZfCompanyManageInEditReportActivity activity;
		final List choices;
		final ZfCompanyInfoInEditReport report;
		final int position;
		ChoiceItemClickListener(ZfCompanyManageInEditReportActivity activity, List choices, ZfCompanyInfoInEditReport report, int position){
			this.activity = activity;
			this.choices = choices;
			this.report = report;
			this.position = position;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
			// The index lines up with choices because the dialog was built from this same list.
			String finalResult = (String) choices.get(index);
			report.setFinalResult(finalResult);
			activity.adapter.notifyItemChanged(position);
		}
	}
