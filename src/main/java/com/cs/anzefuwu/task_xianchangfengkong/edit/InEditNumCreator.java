/*
 * Parcelable creator that rebuilds an InEditNum through its Parcel constructor and allocates typed
 * arrays of the requested size.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit;

import android.os.Parcel;
import android.os.Parcelable;

class InEditNumCreator implements Parcelable.Creator<InEditNum> {
    @Override
    public InEditNum createFromParcel(Parcel in) {
        return new InEditNum(in);
    }

    @Override
    public InEditNum[] newArray(int size) {
        return new InEditNum[size];
    }
}
