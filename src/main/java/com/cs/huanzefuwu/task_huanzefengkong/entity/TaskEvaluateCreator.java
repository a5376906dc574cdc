/*
 * Supplies the Parcelable.Creator behind TaskEvaluate.CREATOR: it calls the protected Parcel
 * constructor and allocates arrays of the given size.
 */
package com.cs.huanzefuwu.task_huanzefengkong.entity;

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
