/*
 * Gson type token whose getType yields List<ZfSceneRiskInEdit>, so the list task can deserialize a
 * JSON array.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class RiskListTypeToken extends TypeToken<List<ZfSceneRiskInEdit>> {

	final SceneRiskListTask owner;

	RiskListTypeToken(SceneRiskListTask owner) {
		this.owner = owner;
	}
}
