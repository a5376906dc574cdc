/*
 * Supplies the Parcelable.Creator behind HzFkTaskDetail.CREATOR: it calls the protected Parcel
 * constructor and allocates arrays of the given size.
 */
package com.cs.huanzefuwu.task_huanzefengkong.entity;

import android.os.Parcel;
import android.os.Parcelable;

class HzFkTaskDetailCreator implements Parcelable.Creator<HzFkTaskDetail> {
    @Override
    public HzFkTaskDetail createFromParcel(Parcel source) {
        return new HzFkTaskDetail(source);
    }

    @Override
    public HzFkTaskDetail[] newArray(int size) {
        return new HzFkTaskDetail[size];
    }
}
