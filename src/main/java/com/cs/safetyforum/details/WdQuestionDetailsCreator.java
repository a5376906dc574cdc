package com.cs.safetyforum.details;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for WdQuestionDetails, kept in the same package so it can reach the protected Parcel constructor.
 */
class WdQuestionDetailsCreator implements Parcelable.Creator<WdQuestionDetails> {
    @Override
    public WdQuestionDetails createFromParcel(Parcel source) {
        return new WdQuestionDetails(source);
    }

    @Override
    public WdQuestionDetails[] newArray(int size) {
        return new WdQuestionDetails[size];
    }
}
