/*
 * Backs JgTasksDisplay.CREATOR by rebuilding a task from a Parcel through its protected
 * constructor, which this package can reach.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.detail;

import android.os.Parcel;
import android.os.Parcelable;

class JgTasksDisplayCreator implements Parcelable.Creator<JgTasksDisplay> {
	@Override
	public JgTasksDisplay createFromParcel(Parcel source) {
		return new JgTasksDisplay(source);
	}

	@Override
	public JgTasksDisplay[] newArray(int size) {
		return new JgTasksDisplay[size];
	}
}
