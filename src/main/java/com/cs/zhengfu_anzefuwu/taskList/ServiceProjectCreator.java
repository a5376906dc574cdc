/*
 * Parcelable.Creator for GovTasks.ServiceProject, referenced by its CREATOR field. It rebuilds a
 * project from a Parcel and allocates typed arrays for it.
 */
package com.cs.zhengfu_anzefuwu.taskList;

import android.os.Parcel;
import android.os.Parcelable;

class ServiceProjectCreator implements Parcelable.Creator<GovTasks.ServiceProject> {

	@Override
	public GovTasks.ServiceProject createFromParcel(Parcel source) {
		return new GovTasks.ServiceProject(source);
	}

	@Override
	public GovTasks.ServiceProject[] newArray(int size) {
		return new GovTasks.ServiceProject[size];
	}
}
