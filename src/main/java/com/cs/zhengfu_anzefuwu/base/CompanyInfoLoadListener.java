/*
 * Callback for the company information request: on success it asks the owning form activity to
 * build list items from the response map, then shows them in its list.
 */
package com.cs.zhengfu_anzefuwu.base;

import com.cs.common.listener.ResultListener;

import java.util.List;
import java.util.Map;

class CompanyInfoLoadListener implements ResultListener {

	final ZfBaseCompanyInfoFormActivity activity;

	CompanyInfoLoadListener(ZfBaseCompanyInfoFormActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Map<String, Object> result) {
		List items = activity.loadItems(result);
		activity.showItems(items);
	}

	@Override
	public void onFailure(Map<String, Object> result) {

	}
}
