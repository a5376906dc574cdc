/*
 * Handles confirmation in the expert-advice input popup. Empty text only shows a toast and keeps
 * the popup open. Any other text, whitespace included, is stored as the report's description. Only
 * that row is then redrawn and the popup is dismissed.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyManage;

import app.util.ToastUtils;
import app.popup.PopupHelper;

import android.widget.EditText;

import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyBasic.ZfCompanyInfoInEditReport;

	class AdviceInputListener implements PopupHelper.InputCallback  {
		final ZfCompanyManageInEditReportActivity activity;
		final ZfCompanyInfoInEditReport report;
		final int position;
		AdviceInputListener(ZfCompanyManageInEditReportActivity activity, ZfCompanyInfoInEditReport report, int position){
			this.activity = activity;
			this.report = report;
			this.position = position;
		}

		@Override
		public void onInput(PopupHelper popup, EditText editText) {
			if(editText.getText().toString().equals("")){
				ToastUtils.show(editText.getContext(),"请输入内容");
			}else{
				activity.hideKeyboard(editText);
				report.setDescription(editText.getText().toString());
				activity.adapter.notifyItemChanged(position);
				popup.dismiss();
			}
		}
	}
