/*
 * Parcelable creator for ZfSubmitMap: it rebuilds one through its protected parcel constructor and
 * allocates typed arrays of the requested size.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute;

import android.os.Parcel;
import android.os.Parcelable;

class ZfSubmitMapCreator implements Parcelable.Creator<ZfSubmitMap> {
    @Override
    public ZfSubmitMap createFromParcel(Parcel source) {
        return new ZfSubmitMap(source);
    }

    @Override
    public ZfSubmitMap[] newArray(int size) {
        return new ZfSubmitMap[size];
    }
}
