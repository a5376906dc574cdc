/*
 * Rebuilds Organ.Addon objects from a Parcel by calling its protected Parcel constructor, and
 * allocates Organ.Addon arrays of a requested size.
 */
package com.cs.basemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

class AddonCreator implements Parcelable.Creator<Organ.Addon> {
    @Override
    public Organ.Addon createFromParcel(Parcel source) {
        return new Organ.Addon(source);
    }

    @Override
    public Organ.Addon[] newArray(int size) {
        return new Organ.Addon[size];
    }
}
