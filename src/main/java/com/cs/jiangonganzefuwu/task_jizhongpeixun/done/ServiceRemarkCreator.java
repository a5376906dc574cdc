/*
 * Parcelable creator for ServiceResult.ServiceRemark. createFromParcel rebuilds a remark through
 * its protected Parcel constructor, and newArray returns a null-filled array of the requested
 * size.
 */
package com.cs.jiangonganzefuwu.task_jizhongpeixun.done;

import android.os.Parcel;
import android.os.Parcelable;

class ServiceRemarkCreator implements Parcelable.Creator<ServiceResult.ServiceRemark> {
    @Override
    public ServiceResult.ServiceRemark createFromParcel(Parcel source) {
        return new ServiceResult.ServiceRemark(source);
    }

    @Override
    public ServiceResult.ServiceRemark[] newArray(int size) {
        return new ServiceResult.ServiceRemark[size];
    }
}
