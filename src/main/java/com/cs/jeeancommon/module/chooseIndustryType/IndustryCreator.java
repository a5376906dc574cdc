/*
 * Parcelable creator for IndustrySmallType. It delegates to the protected Parcel constructor,
 * which is reachable from this package.
 */
package com.cs.jeeancommon.module.chooseIndustryType;

import android.os.Parcel;
import android.os.Parcelable;

class IndustryCreator implements Parcelable.Creator<IndustrySmallType> {

    @Override
    public IndustrySmallType createFromParcel(Parcel source) {
        return new IndustrySmallType(source);
    }

    @Override
    public IndustrySmallType[] newArray(int size) {
        return new IndustrySmallType[size];
    }
}
