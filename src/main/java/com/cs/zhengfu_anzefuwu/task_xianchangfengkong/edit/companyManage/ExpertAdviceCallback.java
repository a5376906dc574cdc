/*
 * Forwards a company-info row's remark click to the activity's expert-advice dialog. It pairs the
 * clicked row position with the report this callback was created for in loadItems.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyManage;

import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyBasic.ZfCompanyInfoInEditReport;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.companyBasic.CompanyInfoItem;

class ExpertAdviceCallback implements CompanyInfoItem.RemarkListener  {
		final ZfCompanyManageInEditReportActivity activity;
		final ZfCompanyInfoInEditReport report;
		ExpertAdviceCallback(ZfCompanyManageInEditReportActivity activity, ZfCompanyInfoInEditReport report){
			this.activity = activity;
			this.report = report;
		}

		@Override
		public void onRemarkClick(int position) {
			activity.showAdviceDialog(report, position);
		}
}
