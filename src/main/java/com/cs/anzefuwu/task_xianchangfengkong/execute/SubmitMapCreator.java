/*
 * Parcelable creator behind SubmitMap.CREATOR that rebuilds the holder and its four nested parts
 * from a Parcel.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute;

import android.os.Parcel;
import android.os.Parcelable;

class SubmitMapCreator implements Parcelable.Creator<SubmitMap> {
    @Override
    public SubmitMap createFromParcel(Parcel source) {
        return new SubmitMap(source);
    }

    @Override
    public SubmitMap[] newArray(int size) {
        // Every slot of the new array starts as null.
        return new SubmitMap[size];
    }
}
