/*
 * Parses the remark reply for RemarkActivity with Gson and shows its text and images; a failure
 * does nothing.
 */
package com.cs.daozefuwu.fengxianpinggu.complete.remark;

import com.cs.common.listener.ResultListener;
import com.cs.daozefuwu.fengxianpinggu.edit.remark.Remark;
import com.google.gson.Gson;

import java.util.Map;

class RemarkListener implements ResultListener{
	final RemarkActivity activity;

	RemarkListener(RemarkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Map<String, Object> map) {
		String resultJson = map.get("result").toString();
		Gson gson = new Gson();
		Remark remark = gson.fromJson(resultJson, Remark.class);
		// A null remark shows as an empty text view.
		activity.contentView.setText(remark.getRemark() != null ? remark.getRemark() : "");
		// Without attachments the gallery keeps whatever it already held.
		if(remark.getAttachment() != null) {
			activity.imageAdapter.setItems(remark.getAttachment());
		}
	}

	@Override
	public void onFailure(Map<String, Object> map) {

	}
}
