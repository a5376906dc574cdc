/*
 * Supplies the Parcelable.Creator for the nested FkHzSubmitMap.ManagementStatus type: it rebuilds
 * one value from a Parcel through its Parcel constructor and allocates arrays of the given size.
 */
package com.cs.huanzefuwu.task_huanzefengkong.entity;

import android.os.Parcel;
import android.os.Parcelable;

class FkHzSubmitMapManagementStatusCreator implements Parcelable.Creator<FkHzSubmitMap.ManagementStatus> {
    @Override
    public FkHzSubmitMap.ManagementStatus createFromParcel(Parcel source) {
        return new FkHzSubmitMap.ManagementStatus(source);
    }

    @Override
    public FkHzSubmitMap.ManagementStatus[] newArray(int size) {
        return new FkHzSubmitMap.ManagementStatus[size];
    }
}
