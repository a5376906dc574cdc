/*
 * Parcelable creator for TaskResult.ServiceTaskSign. It rebuilds each sign entry through its
 * Parcel constructor and allocates sign arrays of the requested size.
 */
package com.cs.anzefuwu.task_jizhongpeixun.detail;

import android.os.Parcel;
import android.os.Parcelable;

class ServiceTaskSignCreator implements Parcelable.Creator<TaskResult.ServiceTaskSign> {


    @Override
    public TaskResult.ServiceTaskSign createFromParcel(Parcel source) {
        return new TaskResult.ServiceTaskSign(source);
    }

    @Override
    public TaskResult.ServiceTaskSign[] newArray(int size) {
        return new TaskResult.ServiceTaskSign[size];
    }
}
