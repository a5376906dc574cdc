/*
 * Rebuilds AssignExpert objects from a Parcel through the protected constructor, and allocates
 * typed arrays of the requested size.
 */
package com.cs.anzefuwu.task_details.entity;

import android.os.Parcel;
import android.os.Parcelable;

class AssignExpertCreator implements Parcelable.Creator<AssignExpert> {
    @Override
    public AssignExpert createFromParcel(Parcel in) {
        return new AssignExpert(in);
    }

    @Override
    public AssignExpert[] newArray(int size) {
        return new AssignExpert[size];
    }
}
