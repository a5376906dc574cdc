/*
 * Parcelable factory for RentHiddenDanger. It rebuilds instances through the protected Parcel
 * constructor and makes typed arrays of the requested size.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.danger;

import android.os.Parcel;
import android.os.Parcelable;

class RentHiddenDangerCreator implements Parcelable.Creator<RentHiddenDanger> {
    @Override
    public RentHiddenDanger createFromParcel(Parcel source) {
        return new RentHiddenDanger(source);
    }

    @Override
    public RentHiddenDanger[] newArray(int size) {
        return new RentHiddenDanger[size];
    }
}
