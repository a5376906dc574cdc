/*
 * Serves as DzxTasks.CREATOR, rebuilding tasks through the protected Parcel constructor and
 * allocating DzxTasks arrays of a given size.
 */
package com.cs.daozefuwu.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

class DzxTasksCreator implements Parcelable.Creator<DzxTasks> {
    @Override
    public DzxTasks createFromParcel(Parcel source) {
        return new DzxTasks(source);
    }

    @Override
    public DzxTasks[] newArray(int size) {
        return new DzxTasks[size];
    }
}
