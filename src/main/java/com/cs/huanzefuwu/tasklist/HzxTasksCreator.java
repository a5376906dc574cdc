/*
 * Parcelable creator for HzxTasks, rebuilding each one through its Parcel constructor.
 */
package com.cs.huanzefuwu.tasklist;

import android.os.Parcel;
import android.os.Parcelable;

class HzxTasksCreator implements Parcelable.Creator<HzxTasks>{
    @Override
    public HzxTasks createFromParcel(Parcel source) {
        return new HzxTasks(source);
    }

    @Override
    public HzxTasks[] newArray(int size) {
        return new HzxTasks[size];
    }
}
