/*
 * Parcelable creator for CzbTasks: it rebuilds each object through the Parcel constructor and
 * allocates typed arrays on request.
 */
package com.cs.chuzubaofuwu.taskList;

import android.os.Parcel;
import android.os.Parcelable;

class CzbTasksCreator implements Parcelable.Creator<CzbTasks> {
    @Override
    public CzbTasks createFromParcel(Parcel source) {
        return new CzbTasks(source);
    }

    @Override
    public CzbTasks[] newArray(int size) {
        return new CzbTasks[size];
    }
}
