/*
 * Parcelable.Creator for FkTaskDetail: rebuilds one instance through its parcel constructor, or
 * allocates a null-filled array of the requested size.
 */
package com.cs.anzefuwu.task_xianchangfengkong.detail;

import android.os.Parcel;
import android.os.Parcelable;

class FkTaskDetailCreator implements Parcelable.Creator<FkTaskDetail> {
    @Override
    public FkTaskDetail createFromParcel(Parcel source) {
        return new FkTaskDetail(source);
    }

    @Override
    public FkTaskDetail[] newArray(int size) {
        return new FkTaskDetail[size];
    }
}
