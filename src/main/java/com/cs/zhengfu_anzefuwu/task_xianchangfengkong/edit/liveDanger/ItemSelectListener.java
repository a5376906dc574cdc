/*
 * Applies a choice from the level list to the activity's level field: the chosen text becomes the
 * field's value and its one-based index becomes its tag.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.view.View;
import android.widget.AdapterView;

/*
 * 监听选项选择结果的回调监听器
 */
class ItemSelectListener implements AdapterView.OnItemClickListener {

	final String[] choices;
	final ZfAddAndEditSceneRiskActivity activity;

	ItemSelectListener(ZfAddAndEditSceneRiskActivity activity, String[] choices) {
		this.activity = activity;
		this.choices = choices;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		activity.levelView.setValue(choices[position]);
		// The tag is the position plus one, so the first choice (position 0) stores 1 and the
		// third stores 3.
		activity.levelView.setTag(position + 1);
	}
}
