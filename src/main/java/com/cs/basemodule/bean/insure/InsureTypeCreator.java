package com.cs.basemodule.bean.insure;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds InsureType from a parcel through its protected constructor.
 */
class InsureTypeCreator implements Parcelable.Creator<InsureType> {

    @Override
    public InsureType createFromParcel(Parcel source) {
        return new InsureType(source);
    }

    @Override
    public InsureType[] newArray(int size) {
        return new InsureType[size];
    }
}
