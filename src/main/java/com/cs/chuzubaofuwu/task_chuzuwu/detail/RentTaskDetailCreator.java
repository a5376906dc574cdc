/*
 * Rebuilds RentTaskDetail objects from a parcel through its package-visible Parcel constructor,
 * and allocates arrays of the requested size.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.detail;

import android.os.Parcel;
import android.os.Parcelable;

class RentTaskDetailCreator implements Parcelable.Creator<RentTaskDetail> {
    @Override
    public RentTaskDetail createFromParcel(Parcel source) {
        return new RentTaskDetail(source);
    }

    @Override
    public RentTaskDetail[] newArray(int size) {
        return new RentTaskDetail[size];
    }
}
