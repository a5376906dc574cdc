/*
 * Parcelable creator that rebuilds WdQuestionList.UserBean through its parcel constructor and
 * allocates typed arrays of it.
 */
package com.cs.safetyforum.list;

import android.os.Parcel;
import android.os.Parcelable;

class UserBeanCreator implements Parcelable.Creator<WdQuestionList.UserBean> {
    @Override
    public WdQuestionList.UserBean createFromParcel(Parcel source) {
        return new WdQuestionList.UserBean(source);
    }

    @Override
    public WdQuestionList.UserBean[] newArray(int size) {
        return new WdQuestionList.UserBean[size];
    }
}
