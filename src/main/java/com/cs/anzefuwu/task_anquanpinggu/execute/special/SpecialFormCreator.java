/*
 * Parcelable.Creator for SpecialForm that rebuilds each item with SpecialForm's Parcel constructor
 * and creates arrays of the requested size.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import android.os.Parcel;
import android.os.Parcelable;

class SpecialFormCreator implements Parcelable.Creator<SpecialForm> {
    @Override
    public SpecialForm createFromParcel(Parcel source) {
        return new SpecialForm(source);
    }

    @Override
    public SpecialForm[] newArray(int size) {
        return new SpecialForm[size];
    }
}
