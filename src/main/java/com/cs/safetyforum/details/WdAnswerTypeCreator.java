package com.cs.safetyforum.details;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for WdAnswerType; it relies on package access to the protected WdAnswerType(Parcel)
 * constructor.
 */
class WdAnswerTypeCreator implements Parcelable.Creator<WdAnswerType> {
    @Override
    public WdAnswerType createFromParcel(Parcel source) {
        return new WdAnswerType(source);
    }

    @Override
    public WdAnswerType[] newArray(int size) {
        return new WdAnswerType[size];
    }
}
