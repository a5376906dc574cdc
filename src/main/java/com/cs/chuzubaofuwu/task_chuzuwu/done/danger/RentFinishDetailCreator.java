/*
 * Parcelable factory for RentFinishDetail. It rebuilds one instance through the protected Parcel
 * constructor and makes typed arrays.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.danger;

import android.os.Parcel;
import android.os.Parcelable;

class RentFinishDetailCreator implements Parcelable.Creator<RentFinishDetail> {
    @Override
    public RentFinishDetail createFromParcel(Parcel source) {
        return new RentFinishDetail(source);
    }

    @Override
    public RentFinishDetail[] newArray(int size) {
        return new RentFinishDetail[size];
    }
}
