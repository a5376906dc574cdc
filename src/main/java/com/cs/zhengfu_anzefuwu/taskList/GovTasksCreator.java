/*
 * Parcelable.Creator that rebuilds GovTasks through its protected Parcel constructor and allocates
 * typed arrays.
 */
package com.cs.zhengfu_anzefuwu.taskList;

import android.os.Parcel;
import android.os.Parcelable;

class GovTasksCreator implements Parcelable.Creator<GovTasks> {

	@Override
	public GovTasks createFromParcel(Parcel source) {
		return new GovTasks(source);
	}

	@Override
	public GovTasks[] newArray(int size) {
		return new GovTasks[size];
	}
}
