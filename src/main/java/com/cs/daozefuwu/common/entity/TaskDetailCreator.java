/*
 * Serves as TaskDetail.CREATOR, rebuilding a task detail through its protected Parcel constructor
 * and allocating TaskDetail arrays.
 */
package com.cs.daozefuwu.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

class TaskDetailCreator implements Parcelable.Creator<TaskDetail> {
    @Override
    public TaskDetail createFromParcel(Parcel source) {
        return new TaskDetail(source);
    }

    @Override
    public TaskDetail[] newArray(int size) {
        return new TaskDetail[size];
    }
}
