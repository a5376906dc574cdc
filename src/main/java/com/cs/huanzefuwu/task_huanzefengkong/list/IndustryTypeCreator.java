/*
 * Parcelable factory behind IndustryType.CREATOR: rebuilds an instance through the Parcel
 * constructor and allocates arrays of the requested size.
 */
package com.cs.huanzefuwu.task_huanzefengkong.list;

import android.os.Parcel;
import android.os.Parcelable;

class IndustryTypeCreator implements Parcelable.Creator<IndustryType> {
    public IndustryType createFromParcel(Parcel in) {
        return new IndustryType(in);
    }

    public IndustryType[] newArray(int size) {
        return new IndustryType[size];
    }
}
