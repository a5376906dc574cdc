/*
 * Parcelable creator that rebuilds an OrganTasks through its Parcel constructor and allocates
 * typed arrays for unparceling.
 */
package com.cs.jigou_anzefuwu.taskList;

import android.os.Parcel;
import android.os.Parcelable;

class OrganTasksCreator implements Parcelable.Creator<OrganTasks> {
    @Override
    public OrganTasks createFromParcel(Parcel source) {
        return new OrganTasks(source);
    }

    @Override
    public OrganTasks[] newArray(int size) {
        return new OrganTasks[size];
    }
}
