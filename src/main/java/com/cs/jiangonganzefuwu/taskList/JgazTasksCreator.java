/*
 * Rebuilds JgazTasks from a Parcel through its protected constructor and allocates typed arrays;
 * JgazTasks.CREATOR holds one instance.
 */
package com.cs.jiangonganzefuwu.taskList;

import android.os.Parcel;
import android.os.Parcelable;

class JgazTasksCreator implements Parcelable.Creator<JgazTasks> {
    @Override
    public JgazTasks createFromParcel(Parcel in) {
        return new JgazTasks(in);
    }

    @Override
    public JgazTasks[] newArray(int size) {
        return new JgazTasks[size];
    }
}
