/*
 * Rebuilds TaskEvaluate from a Parcel through its protected constructor, which this same-package
 * class can reach, and allocates typed arrays for Android.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.evaluation;

import android.os.Parcel;
import android.os.Parcelable;

class TaskEvaluateCreator implements Parcelable.Creator<TaskEvaluate> {
    @Override
    public TaskEvaluate createFromParcel(Parcel source) {
        return new TaskEvaluate(source);
    }

    @Override
    public TaskEvaluate[] newArray(int size) {
        return new TaskEvaluate[size];
    }
}
