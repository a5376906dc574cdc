/*
 * Supplies the Parcelable.Creator for the nested FkHzSubmitMap.BasicSituation type: it rebuilds
 * one value from a Parcel through its Parcel constructor and allocates arrays of the given size.
 */
package com.cs.huanzefuwu.task_huanzefengkong.entity;

import android.os.Parcel;
import android.os.Parcelable;

class FkHzSubmitMapBasicSituationCreator implements Parcelable.Creator<FkHzSubmitMap.BasicSituation> {
    @Override
    public FkHzSubmitMap.BasicSituation createFromParcel(Parcel source) {
        return new FkHzSubmitMap.BasicSituation(source);
    }

    @Override
    public FkHzSubmitMap.BasicSituation[] newArray(int size) {
        return new FkHzSubmitMap.BasicSituation[size];
    }
}
