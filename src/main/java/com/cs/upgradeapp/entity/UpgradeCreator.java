/*
 * Backs Upgrade.CREATOR. It builds an Upgrade from a Parcel through its protected constructor and
 * allocates Upgrade arrays of the requested size.
 */
package com.cs.upgradeapp.entity;

import android.os.Parcel;
import android.os.Parcelable;

class UpgradeCreator implements Parcelable.Creator<Upgrade> {
    @Override
    public Upgrade createFromParcel(Parcel parcel) {
        return new Upgrade(parcel);
    }

    @Override
    public Upgrade[] newArray(int size) {
        return new Upgrade[size];
    }
}
