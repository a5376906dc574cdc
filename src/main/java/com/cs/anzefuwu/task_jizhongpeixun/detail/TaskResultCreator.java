package com.cs.anzefuwu.task_jizhongpeixun.detail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds TaskResult through its Parcel constructor.
 */
class TaskResultCreator implements Parcelable.Creator<TaskResult> {


    @Override
    public TaskResult createFromParcel(Parcel source) {
        return new TaskResult(source);
    }

    @Override
    public TaskResult[] newArray(int size) {
        return new TaskResult[size];
    }
}
