/*
 * Supplies the Parcelable.Creator for FkHzEnvForm: it rebuilds an instance through its Parcel
 * constructor and allocates arrays of the given size.
 */
package com.cs.huanzefuwu.task_huanzefengkong.entity;

import android.os.Parcel;
import android.os.Parcelable;

class FkHzEnvFormCreator implements Parcelable.Creator<FkHzEnvForm> {
    @Override
    public FkHzEnvForm createFromParcel(Parcel source) {
        return new FkHzEnvForm(source);
    }

    @Override
    public FkHzEnvForm[] newArray(int size) {
        return new FkHzEnvForm[size];
    }
}
