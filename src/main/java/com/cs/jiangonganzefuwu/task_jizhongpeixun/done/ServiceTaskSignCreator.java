/*
 * Parcelable creator for ServiceResult.ServiceTaskSign. createFromParcel rebuilds an entry through
 * its protected Parcel constructor, and newArray returns a null-filled array of the requested
 * size.
 */
package com.cs.jiangonganzefuwu.task_jizhongpeixun.done;

import android.os.Parcel;
import android.os.Parcelable;

class ServiceTaskSignCreator implements Parcelable.Creator<ServiceResult.ServiceTaskSign> {
    @Override
    public ServiceResult.ServiceTaskSign createFromParcel(Parcel source) {
        return new ServiceResult.ServiceTaskSign(source);
    }

    @Override
    public ServiceResult.ServiceTaskSign[] newArray(int size) {
        return new ServiceResult.ServiceTaskSign[size];
    }
}
