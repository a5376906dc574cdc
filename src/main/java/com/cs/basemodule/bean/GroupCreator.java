/*
 * Rebuilds a Group from a Parcel through Group's Parcel constructor, and gives empty Group arrays
 * of the requested size.
 */
package com.cs.basemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator used by Group.CREATOR.
 */
class GroupCreator implements Parcelable.Creator<Group> {
    @Override
    public Group createFromParcel(Parcel source) {
        return new Group(source);
    }

    @Override
    public Group[] newArray(int size) {
        return new Group[size];
    }
}
