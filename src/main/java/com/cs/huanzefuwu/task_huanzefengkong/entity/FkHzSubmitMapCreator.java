/*
 * Supplies the Parcelable.Creator for FkHzSubmitMap: it rebuilds an instance from a Parcel through
 * its Parcel constructor and allocates arrays of the given size.
 */
package com.cs.huanzefuwu.task_huanzefengkong.entity;

import android.os.Parcel;
import android.os.Parcelable;

class FkHzSubmitMapCreator implements Parcelable.Creator<FkHzSubmitMap> {
    @Override
    public FkHzSubmitMap createFromParcel(Parcel source) {
        return new FkHzSubmitMap(source);
    }

    @Override
    public FkHzSubmitMap[] newArray(int size) {
        return new FkHzSubmitMap[size];
    }
}
