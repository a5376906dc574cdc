/*
 * On each edit, updates a VoiceSpeehEditText's length counter and shows a toast once the text
 * length reaches the given maximum.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.text.Editable;
import android.text.TextWatcher;

import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;

import app.util.ToastUtils;

/*
 * 限制文本框字数的监听器
 */
class TextLengthWatcher implements TextWatcher {

	final VoiceSpeehEditText editText;
	final int maxLength;
	final ZfAddAndEditSceneRiskActivity activity;

	TextLengthWatcher(ZfAddAndEditSceneRiskActivity activity,
                      VoiceSpeehEditText editText, int maxLength) {
		this.activity = activity;
		this.editText = editText;
		this.maxLength = maxLength;
	}

	@Override
	public void afterTextChanged(Editable s)
	{
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after)
	{
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		// The counter updates on every change, deletions included; for example, 12 characters with
		// a limit of 200 show "12/200".
		editText.getXrestrictionhint().setText(s.length() + "/" + maxLength);
		// Nothing is cut here; the toast only warns, and it repeats on each change while the
		// length stays at or above the limit.
		if (s.length() >= maxLength)
		{
			ToastUtils.show("字数已达" + maxLength + "，无法继续输入！");
		}
	}

}
