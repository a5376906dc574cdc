/*
 * Captures the generic type List<ZfCompanyInfoInEditReport> in a TypeToken subclass, so that Gson
 * in CompanyBasicPresenter can parse a JSON array into that list type.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.companyManage;

import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyBasic.ZfCompanyInfoInEditReport;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CompanyBasicTypeToken extends TypeToken<List<ZfCompanyInfoInEditReport>> {
	final CompanyBasicPresenter presenter;

	CompanyBasicTypeToken(CompanyBasicPresenter presenter) {
		this.presenter = presenter;
	}
}
