package com.cs.safetyforum.details;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for UserBean, kept in the same package so it can reach the protected Parcel constructor.
 */
class UserBeanCreator implements Parcelable.Creator<WdQuestionDetails.UserBean> {
    @Override
    public WdQuestionDetails.UserBean createFromParcel(Parcel source) {
        return new WdQuestionDetails.UserBean(source);
    }

    @Override
    public WdQuestionDetails.UserBean[] newArray(int size) {
        return new WdQuestionDetails.UserBean[size];
    }
}
