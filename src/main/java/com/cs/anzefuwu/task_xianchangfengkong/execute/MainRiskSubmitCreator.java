/*
 * Parcelable creator behind MainRiskSubmit.CREATOR that rebuilds an object through its protected
 * Parcel constructor.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute;

import android.os.Parcel;
import android.os.Parcelable;

class MainRiskSubmitCreator implements Parcelable.Creator<SubmitMap.MainRiskSubmit> {
    @Override
    public SubmitMap.MainRiskSubmit createFromParcel(Parcel source) {
        return new SubmitMap.MainRiskSubmit(source);
    }

    @Override
    public SubmitMap.MainRiskSubmit[] newArray(int size) {
        // Every slot of the new array starts as null.
        return new SubmitMap.MainRiskSubmit[size];
    }
}
