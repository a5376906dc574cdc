package com.cs.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

 final class FeedBackInfoCreator implements Parcelable.Creator<FeedBackInfo> {
    @Override
    public FeedBackInfo createFromParcel(Parcel source) {
        return new FeedBackInfo(source);
    }

    @Override
    public FeedBackInfo[] newArray(int size) {
        return new FeedBackInfo[size];
    }
}
