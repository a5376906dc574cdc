/*
 * Creator behind ServiceDetails.CREATOR. It builds an instance from a Parcel through the protected
 * constructor and sizes arrays of the type.
 */
package com.cs.anzefuwu.task_details.entity;

import android.os.Parcel;
import android.os.Parcelable;

class ServiceDetailsCreator implements Parcelable.Creator<ServiceDetails> {
    @Override
    public ServiceDetails createFromParcel(Parcel in) {
        return new ServiceDetails(in);
    }

    @Override
    public ServiceDetails[] newArray(int size) {
        return new ServiceDetails[size];
    }
}
