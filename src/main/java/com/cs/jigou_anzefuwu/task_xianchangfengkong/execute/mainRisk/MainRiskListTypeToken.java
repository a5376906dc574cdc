/*
 * Gson type token that captures List<JgMainRisk> as a generic type so a JSON array can be read
 * into that list; the activity reference is only stored.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class MainRiskListTypeToken extends TypeToken<List<JgMainRisk>> {
	final JgMainRiskListActivity activity;

	MainRiskListTypeToken(JgMainRiskListActivity activity) {
		this.activity = activity;
	}
}
