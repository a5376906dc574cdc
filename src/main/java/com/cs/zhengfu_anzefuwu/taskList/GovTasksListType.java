/*
 * Gson TypeToken whose getType yields List<GovTasks> for parsing the "list" array.
 */
package com.cs.zhengfu_anzefuwu.taskList;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class GovTasksListType extends TypeToken<List<GovTasks>> {

	final GovTasksLoader loader;

	GovTasksListType(GovTasksLoader loader) {
		this.loader = loader;
	}
}
