package com.cs.safetyforum.details;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for WdAnswerList, kept in the same package so it can reach the protected Parcel constructor.
 */
class WdAnswerListCreator implements Parcelable.Creator<WdAnswerList> {
    @Override
    public WdAnswerList createFromParcel(Parcel source) {
        return new WdAnswerList(source);
    }

    @Override
    public WdAnswerList[] newArray(int size) {
        return new WdAnswerList[size];
    }
}
