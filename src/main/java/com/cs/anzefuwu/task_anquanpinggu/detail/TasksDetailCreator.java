package com.cs.anzefuwu.task_anquanpinggu.detail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for TasksDetail; it only delegates to the TasksDetail(Parcel) constructor, so the
 * read order lives there and must match what writeToParcel writes.
 */
class TasksDetailCreator implements Parcelable.Creator<TasksDetail> {

    /**
     * Create a new instance of the Parcelable class, instantiating it
     * from the given Parcel whose data had previously been written by
     * {@link Parcelable#writeToParcel Parcelable.writeToParcel()}.
     *
     * @param source The Parcel to read the object's data from.
     * @return Returns a new instance of the Parcelable class.
     */
    @Override
    public TasksDetail createFromParcel(Parcel source) {
        return new TasksDetail(source);
    }

    /**
     * Create a new array of the Parcelable class.
     *
     * @param size Size of the array.
     * @return Returns an array of the Parcelable class, with every entry
     * initialized to null.
     */
    @Override
    public TasksDetail[] newArray(int size) {
        return new TasksDetail[size];
    }
}
