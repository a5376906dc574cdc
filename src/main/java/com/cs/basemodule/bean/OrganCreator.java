/*
 * Rebuilds Organ objects from a Parcel through the protected Organ(Parcel) constructor and
 * allocates Organ arrays.
 */
package com.cs.basemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

class OrganCreator implements Parcelable.Creator<Organ> {
    @Override
    public Organ createFromParcel(Parcel source) {
        return new Organ(source);
    }

    @Override
    public Organ[] newArray(int size) {
        return new Organ[size];
    }
}
