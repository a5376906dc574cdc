/*
 * Parcelable creator for MainRiskSubmit: it rebuilds an instance through its parcel constructor
 * and sizes typed arrays.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute;

import android.os.Parcel;
import android.os.Parcelable;

class MainRiskSubmitCreator implements Parcelable.Creator<JgSubmitMap.MainRiskSubmit> {
    @Override
    public JgSubmitMap.MainRiskSubmit createFromParcel(Parcel source) {
        return new JgSubmitMap.MainRiskSubmit(source);
    }

    @Override
    public JgSubmitMap.MainRiskSubmit[] newArray(int size) {
        return new JgSubmitMap.MainRiskSubmit[size];
    }
}
