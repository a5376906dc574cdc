/*
 * Requests the agencies the signed-in expert is already linked to and parses the JSON array into
 * ServiceAgency objects. Each agency becomes an AgencyItem in the "items" entry of resultMap. The
 * raw parsed list is what the method returns.
 */
package com.cs.serviceagency;

import app.util.StringUtils;
import app.api.domain.ApiDomain;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OrgansTask extends TokenRequestTask {

	public OrgansTask(Context context) {
		super(context);
	}

	@Override
	public String getUrl() {
		return ApiDomain.serviceUrl("/base/user/expert/organs");
	}

	/**
	 * Wraps each parsed agency in an AgencyItem; a null or empty reply leaves the stored list
	 * empty.
	 */
	@Override
	public Object parseResponse(String json) {
		Type listType = new OrgansListToken(this).getType();
		List<ServiceAgency> result = new Gson().fromJson(json, listType);
		List<AgencyItem> items = new ArrayList<>();
		if (StringUtils.isNotEmpty(result)) {
			int size = result.size();
			for (int i = 0; i < size; i++) {
				ServiceAgency agency = result.get(i);
				items.add(new AgencyItem(agency));
			}
		}
		// Put even when nothing parsed, so readers of "items" get an empty list rather than no
		// entry.
		resultMap.put("items", items);
		return result;
	}

}
