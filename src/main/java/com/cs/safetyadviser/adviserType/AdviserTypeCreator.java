/*
 * Rebuilds AdviserType from a Parcel through its protected constructor, and creates typed arrays
 * for the Parcelable framework.
 */
package com.cs.safetyadviser.adviserType;

import android.os.Parcel;
import android.os.Parcelable;

class AdviserTypeCreator implements Parcelable.Creator<AdviserType> {

    @Override
    public AdviserType createFromParcel(Parcel in) {
        return new AdviserType(in);
    }

    @Override
    public AdviserType[] newArray(int size) {
        return new AdviserType[size];
    }
}
