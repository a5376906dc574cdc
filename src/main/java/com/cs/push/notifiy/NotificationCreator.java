/*
 * Rebuilds NotiFication objects for the Parcelable framework by calling its protected Parcel
 * constructor, reachable because both share a package.
 */
package com.cs.push.notifiy;

import android.os.Parcel;
import android.os.Parcelable;

final class NotificationCreator implements Parcelable.Creator<NotiFication> {

    @Override
    public NotiFication createFromParcel(Parcel parcel) {
        return new NotiFication(parcel);
    }

    @Override
    public NotiFication[] newArray(int size) {
        return new NotiFication[size];
    }
}
