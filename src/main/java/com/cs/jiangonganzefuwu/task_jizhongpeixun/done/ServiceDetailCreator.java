/*
 * Parcelable creator for ServiceDetail. createFromParcel calls the protected Parcel constructor,
 * and newArray returns a null-filled array of the given size.
 */
package com.cs.jiangonganzefuwu.task_jizhongpeixun.done;

import android.os.Parcel;
import android.os.Parcelable;

class ServiceDetailCreator implements Parcelable.Creator<ServiceDetail> {
    @Override
    public ServiceDetail createFromParcel(Parcel source) {
        return new ServiceDetail(source);
    }

    @Override
    public ServiceDetail[] newArray(int size) {
        return new ServiceDetail[size];
    }
}
