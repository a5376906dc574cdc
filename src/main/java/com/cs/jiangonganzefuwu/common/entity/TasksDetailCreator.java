/*
 * Creator that rebuilds a TasksDetail from a parcel through its protected constructor, and that
 * allocates arrays of them.
 */
package com.cs.jiangonganzefuwu.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

class TasksDetailCreator implements Parcelable.Creator<TasksDetail>{
    /**
     * 从Parcel容器中读取TasksDetail对象
     */
    @Override
    public TasksDetail createFromParcel(Parcel source) {
        return new TasksDetail(source);
    }

    @Override
    public TasksDetail[] newArray(int size) {
        // The array is left filled with nulls; Android fills the slots itself.
        return new TasksDetail[size];
    }
}
