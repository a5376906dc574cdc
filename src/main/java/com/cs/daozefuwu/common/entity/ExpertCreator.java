/*
 * Serves as TaskDetail.Expert.CREATOR, rebuilding an expert through its protected Parcel
 * constructor and allocating Expert arrays on request.
 */
package com.cs.daozefuwu.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

class ExpertCreator implements Parcelable.Creator<TaskDetail.Expert> {
    @Override
    public TaskDetail.Expert createFromParcel(Parcel source) {
        return new TaskDetail.Expert(source);
    }

    @Override
    public TaskDetail.Expert[] newArray(int size) {
        return new TaskDetail.Expert[size];
    }
}
