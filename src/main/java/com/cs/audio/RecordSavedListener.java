package com.cs.audio;

/**
 * 保存录音
 */
public interface RecordSavedListener {
	/**
	 * @param fileName 已保存的录音
	 */
	public void onRecordSaved(String fileName);
}
