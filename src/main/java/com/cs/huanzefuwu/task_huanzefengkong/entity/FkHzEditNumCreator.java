/*
 * Supplies the Parcelable.Creator for FkHzEditNum: it rebuilds an instance through its Parcel
 * constructor and allocates arrays of the given size.
 */
package com.cs.huanzefuwu.task_huanzefengkong.entity;

import android.os.Parcel;
import android.os.Parcelable;

class FkHzEditNumCreator implements Parcelable.Creator<FkHzEditNum> {
    @Override
    public FkHzEditNum createFromParcel(Parcel source) {
        return new FkHzEditNum(source);
    }

    @Override
    public FkHzEditNum[] newArray(int size) {
        return new FkHzEditNum[size];
    }
}
