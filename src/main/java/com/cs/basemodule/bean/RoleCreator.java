/*
 * Rebuilds GroupMember.Role objects from a Parcel via the protected Role(Parcel) constructor and
 * allocates Role arrays of a requested size.
 */
package com.cs.basemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

class RoleCreator implements Parcelable.Creator<GroupMember.Role> {
    @Override
    public GroupMember.Role createFromParcel(Parcel source) {
        return new GroupMember.Role(source);
    }

    @Override
    public GroupMember.Role[] newArray(int size) {
        return new GroupMember.Role[size];
    }
}
