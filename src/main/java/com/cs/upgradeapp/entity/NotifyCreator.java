/*
 * Backs Notify.CREATOR. It rebuilds a Notify from a Parcel through the protected constructor and
 * allocates typed Notify arrays.
 */
package com.cs.upgradeapp.entity;

import android.os.Parcel;
import android.os.Parcelable;

class NotifyCreator implements Parcelable.Creator<Notify> {
    @Override
    public Notify createFromParcel(Parcel parcel) {
        return new Notify(parcel);
    }

    @Override
    public Notify[] newArray(int size) {
        return new Notify[size];
    }
}
