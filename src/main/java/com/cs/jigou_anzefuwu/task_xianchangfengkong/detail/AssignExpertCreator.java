/*
 * Rebuilds JgTasksDisplay.AssignExpert objects from a Parcel through their Parcel constructor and
 * allocates typed arrays of them; AssignExpert.CREATOR uses it.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.detail;

import android.os.Parcel;
import android.os.Parcelable;

class AssignExpertCreator implements Parcelable.Creator<JgTasksDisplay.AssignExpert> {
	@Override
	public JgTasksDisplay.AssignExpert createFromParcel(Parcel source) {
		return new JgTasksDisplay.AssignExpert(source);
	}

	@Override
	public JgTasksDisplay.AssignExpert[] newArray(int size) {
		return new JgTasksDisplay.AssignExpert[size];
	}
}
