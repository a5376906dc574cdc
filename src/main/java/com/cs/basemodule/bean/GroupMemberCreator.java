/*
 * Rebuilds GroupMember objects from a Parcel via the protected GroupMember(Parcel) constructor and
 * allocates GroupMember arrays of a requested size.
 */
package com.cs.basemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

class GroupMemberCreator implements Parcelable.Creator<GroupMember> {
    @Override
    public GroupMember createFromParcel(Parcel source) {
        return new GroupMember(source);
    }

    @Override
    public GroupMember[] newArray(int size) {
        return new GroupMember[size];
    }
}
