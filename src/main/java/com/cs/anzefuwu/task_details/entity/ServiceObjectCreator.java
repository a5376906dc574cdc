/*
 * Creator behind ServiceObject.CREATOR. It rebuilds instances through the protected Parcel
 * constructor and allocates arrays of the requested size.
 */
package com.cs.anzefuwu.task_details.entity;

import android.os.Parcel;
import android.os.Parcelable;

class ServiceObjectCreator implements Parcelable.Creator<ServiceObject> {
    @Override
    public ServiceObject createFromParcel(Parcel in) {
        return new ServiceObject(in);
    }

    @Override
    public ServiceObject[] newArray(int size) {
        return new ServiceObject[size];
    }
}
