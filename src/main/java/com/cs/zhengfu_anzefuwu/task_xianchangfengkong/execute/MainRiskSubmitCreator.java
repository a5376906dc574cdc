/*
 * Creates ZfSubmitMap.MainRiskSubmit instances when a Parcel is unmarshalled, handing every field
 * read to that class's Parcel constructor, and allocates arrays of the requested size.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute;

import android.os.Parcel;
import android.os.Parcelable;

class MainRiskSubmitCreator implements Parcelable.Creator<ZfSubmitMap.MainRiskSubmit> {
    @Override
    public ZfSubmitMap.MainRiskSubmit createFromParcel(Parcel source) {
        return new ZfSubmitMap.MainRiskSubmit(source);
    }

    @Override
    public ZfSubmitMap.MainRiskSubmit[] newArray(int size) {
        return new ZfSubmitMap.MainRiskSubmit[size];
    }
}
