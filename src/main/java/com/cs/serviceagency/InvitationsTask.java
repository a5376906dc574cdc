/*
 * Requests the signed-in expert's agency invitations and turns the JSON array into InvitationItem
 * rows. parseResponse stores the rows under "items" in resultMap. It also sets "isNewData" when
 * the newest createdDate is later than the time stored under the user's NewCreateData preference
 * key. It returns the parsed agency list itself.
 */
package com.cs.serviceagency;

import app.util.PrefsHelper;
import app.util.StringUtils;
import com.cs.basemodule.support.UserSessionManager;
import com.xiaojinzi.component.impl.service.ServiceManager;
import app.api.domain.ApiDomain;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class InvitationsTask extends TokenRequestTask {

	public InvitationsTask(Context context) {
		super(context);
	}

	@Override
	public String getUrl() {
		return ApiDomain.serviceUrl("/base/user/expert/invitations");
	}

	@Override
	public Object parseResponse(String json) {
		Type listType = new InvitationListToken(this)
			.getType();
		List<ServiceAgency> result = new Gson().fromJson(
			json,
			listType
		);
		List<InvitationItem> items = new ArrayList<>();
		long newlyCreatedDate = 0;
		if (StringUtils.isNotEmpty(result)) {
			int size = result.size();
			for (int i = 0; i < size; i++) {
				ServiceAgency agency = result.get(i);
				// Keeps the largest createdDate seen, e.g. dates 5, 9 and 7 leave 9.
				if(agency.getCreatedDate()>newlyCreatedDate){
					newlyCreatedDate=agency.getCreatedDate();
				}
				items.add(new InvitationItem(agency));
			}
			// Flag invitations created after the last stored check time of the signed-in user (the
			// badge service runs before the screen has set its key)
			String key = "NewCreateData" + ServiceManager.get(UserSessionManager.class).getUser().getUserID();
			// The check needs both a stored time below the newest date and a date above 0, e.g.
			// stored 9 and newest 12 flags, while stored 12 and newest 12 does not.
			if (newlyCreatedDate > PrefsHelper.getLong(context, key)&&newlyCreatedDate>0) {
				resultMap.put("isNewData", true);
			}
		}
		// Stored even for an empty reply, so the entry always holds a list; "isNewData" is only
		// ever put as true.
		resultMap.put("items", items);
		return result;
	}

}
