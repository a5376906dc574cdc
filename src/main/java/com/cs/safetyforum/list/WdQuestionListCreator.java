/*
 * Parcelable creator for WdQuestionList that delegates to its parcel constructor and allocates
 * typed arrays.
 */
package com.cs.safetyforum.list;

import android.os.Parcel;
import android.os.Parcelable;

class WdQuestionListCreator implements Parcelable.Creator<WdQuestionList> {
    @Override
    public WdQuestionList createFromParcel(Parcel source) {
        return new WdQuestionList(source);
    }

    @Override
    public WdQuestionList[] newArray(int size) {
        return new WdQuestionList[size];
    }
}
