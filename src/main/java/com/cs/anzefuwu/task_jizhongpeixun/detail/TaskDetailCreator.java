/*
 * Parcelable creator that turns a Parcel back into a TaskDetail through the TaskDetail(Parcel)
 * constructor and allocates TaskDetail arrays.
 */
package com.cs.anzefuwu.task_jizhongpeixun.detail;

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
