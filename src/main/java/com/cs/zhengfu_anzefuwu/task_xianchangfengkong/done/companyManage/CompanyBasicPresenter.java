/*
 * Runs a token-authenticated request for the company basic-situation list. getUrl resolves the
 * endpoint against the API domain. parseResponse turns the JSON array into
 * ZfCompanyInfoInEditReport objects, wraps each one in a CompanyBasicItem and stores those items
 * under the items key of resultMap.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.companyManage;

import app.api.domain.ApiDomain;
import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyBasic.ZfCompanyInfoInEditReport;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CompanyBasicPresenter extends TokenRequestTask {

	public CompanyBasicPresenter(Context context) {
		super(context);
	}

	@Override
	public Object parseResponse(String json) {
		CompanyBasicTypeToken typeToken = new CompanyBasicTypeToken(this);
		Type type = typeToken.getType();
		List<ZfCompanyInfoInEditReport> reports = new Gson().fromJson(json, type);
		List<CompanyBasicItem> items = new ArrayList<>();
		// A null or empty parsed list leaves items empty, so an empty list is still stored under
		// items rather than no entry at all.
		if (StringUtils.isNotEmpty(reports)) {
			int size = reports.size();
			for (int i = 0; i < size; i++) {
				ZfCompanyInfoInEditReport report = reports.get(i);
				items.add(new CompanyBasicItem(report));
			}
		}
		resultMap.put("items", items);
		return reports;
	}

	@Override
	public String getUrl() {
		return ApiDomain.resolveDomain("/gov_report/get_safe_situation");
	}
}
