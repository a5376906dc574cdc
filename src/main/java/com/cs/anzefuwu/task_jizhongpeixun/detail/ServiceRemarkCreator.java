/*
 * Parcelable creator for TaskResult.ServiceRemark. It hands each parcel to the remark's Parcel
 * constructor and allocates empty remark arrays of the requested size.
 */
package com.cs.anzefuwu.task_jizhongpeixun.detail;

import android.os.Parcel;
import android.os.Parcelable;

class ServiceRemarkCreator implements Parcelable.Creator<TaskResult.ServiceRemark> {


    @Override
    public TaskResult.ServiceRemark createFromParcel(Parcel source) {
        return new TaskResult.ServiceRemark(source);
    }

    @Override
    public TaskResult.ServiceRemark[] newArray(int size) {
        return new TaskResult.ServiceRemark[size];
    }
}
