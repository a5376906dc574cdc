/*
 * Parcelable creator for Classify: createFromParcel hands the parcel to Classify's protected
 * constructor, which this class can call from the same package.
 */
package com.cs.jeeancommon.module.chooseClassifyType;

import android.os.Parcel;
import android.os.Parcelable;

class ClassifyCreator implements Parcelable.Creator<Classify> {

    @Override
    public Classify createFromParcel(Parcel source) {
        return new Classify(source);
    }

    @Override
    public Classify[] newArray(int size) {
        return new Classify[size];
    }
}
