/*
 * Rebuilds a User from a Parcel through User's Parcel constructor, and gives empty User arrays of
 * the requested size.
 */
package com.cs.basemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator used by User.CREATOR.
 */
class UserCreator implements Parcelable.Creator<User> {
    @Override
    public User createFromParcel(Parcel source) {
        return new User(source);
    }

    @Override
    public User[] newArray(int size) {
        return new User[size];
    }
}
