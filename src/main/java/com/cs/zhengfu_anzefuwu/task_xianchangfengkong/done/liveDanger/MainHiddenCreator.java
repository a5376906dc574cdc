/*
 * Rebuilds ZfCompanyMainHidden objects through its Parcel constructor, and creates typed arrays of
 * the requested size for its CREATOR field.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

class MainHiddenCreator implements Parcelable.Creator<ZfCompanyMainHidden> {
	@Override
	public ZfCompanyMainHidden createFromParcel(Parcel source) {
		return new ZfCompanyMainHidden(source);
	}

	@Override
	public ZfCompanyMainHidden[] newArray(int size) {
		return new ZfCompanyMainHidden[size];
	}
}
