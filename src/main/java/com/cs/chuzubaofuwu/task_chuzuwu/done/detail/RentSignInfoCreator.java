/*
 * Parcelable creator for RentSignInfo; it delegates to the Parcel constructor, and
 * RentSignInfo.CREATOR is an instance of it.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.detail;

import android.os.Parcel;
import android.os.Parcelable;

class RentSignInfoCreator implements Parcelable.Creator<RentSignInfo> {
    @Override
    public RentSignInfo createFromParcel(Parcel source) {
        return new RentSignInfo(source);
    }

    @Override
    public RentSignInfo[] newArray(int size) {
        return new RentSignInfo[size];
    }
}
