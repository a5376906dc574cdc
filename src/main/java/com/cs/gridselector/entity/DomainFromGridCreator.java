/*
 * Rebuilds DomainFromGrid through its Parcel constructor and allocates typed arrays for Android's
 * Parcelable machinery.
 */
package com.cs.gridselector.entity;

import android.os.Parcel;
import android.os.Parcelable;

class DomainFromGridCreator implements Parcelable.Creator<DomainFromGrid> {


    @Override
    public DomainFromGrid createFromParcel(Parcel source) {
        return new DomainFromGrid(source);
    }

    @Override
    public DomainFromGrid[] newArray(int size) {
        return new DomainFromGrid[size];
    }
}
