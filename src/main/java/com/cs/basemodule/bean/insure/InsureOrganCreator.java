/*
 * Builds InsureOrgan objects from a Parcel for InsureOrgan.CREATOR through package access to the
 * protected constructor, and allocates null-filled arrays.
 */
package com.cs.basemodule.bean.insure;

import android.os.Parcel;
import android.os.Parcelable;

class InsureOrganCreator implements Parcelable.Creator<InsureOrgan> {

    @Override
    public InsureOrgan createFromParcel(Parcel source) {
        return new InsureOrgan(source);
    }

    @Override
    public InsureOrgan[] newArray(int size) {
        return new InsureOrgan[size];
    }
}
