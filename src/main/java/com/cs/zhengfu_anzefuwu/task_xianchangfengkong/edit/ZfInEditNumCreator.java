/*
 * Rebuilds ZfInEditNum objects from a Parcel by passing the parcel to their Parcel constructor,
 * and allocates typed arrays of the requested size.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit;

import android.os.Parcel;
import android.os.Parcelable;

class ZfInEditNumCreator implements Parcelable.Creator<ZfInEditNum> {
    @Override
    public ZfInEditNum createFromParcel(Parcel in) {
        return new ZfInEditNum(in);
    }

    @Override
    public ZfInEditNum[] newArray(int size) {
        return new ZfInEditNum[size];
    }
}
