/*
 * Builds Addon objects from a Parcel for Addon.CREATOR through package access to the protected
 * constructor, and allocates null-filled arrays when asked.
 */
package com.cs.basemodule.bean.insure;

import android.os.Parcel;
import android.os.Parcelable;

class AddonCreator implements Parcelable.Creator<InsureOrgan.Addon> {

    @Override
    public InsureOrgan.Addon createFromParcel(Parcel source) {
        return new InsureOrgan.Addon(source);
    }

    @Override
    public InsureOrgan.Addon[] newArray(int size) {
        return new InsureOrgan.Addon[size];
    }
}
