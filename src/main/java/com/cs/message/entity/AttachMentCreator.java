package com.cs.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

 final class AttachMentCreator implements Parcelable.Creator<AttachMent> {
    @Override
    public AttachMent createFromParcel(Parcel source) {
        return new AttachMent(source);
    }

    @Override
    public AttachMent[] newArray(int size) {
        return new AttachMent[size];
    }
}
