package com.cs.anzefuwu.task_anquanpinggu.detail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for the nested TasksDetail.Expert; reading is delegated to Expert(Parcel), whose
 * field order must match Expert's writeToParcel or fields will be read shifted.
 */
class TasksDetailExpertCreator implements Parcelable.Creator<TasksDetail.Expert> {
    /**
     * Create a new instance of the Parcelable class, instantiating it
     * from the given Parcel whose data had previously been written by
     * {@link Parcelable#writeToParcel Parcelable.writeToParcel()}.
     *
     * @param source The Parcel to read the object's data from.
     * @return Returns a new instance of the Parcelable class.
     */
    @Override
    public TasksDetail.Expert createFromParcel(Parcel source) {
        return new TasksDetail.Expert(source);
    }

    /**
     * Create a new array of the Parcelable class.
     *
     * @param size Size of the array.
     * @return Returns an array of the Parcelable class, with every entry
     * initialized to null.
     */
    @Override
    public TasksDetail.Expert[] newArray(int size) {
        return new TasksDetail.Expert[size];
    }
}
