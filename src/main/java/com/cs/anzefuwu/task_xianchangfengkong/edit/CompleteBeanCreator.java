/*
 * Parcelable creator for the nested InEditNum.CompleteBean; it hands unparceling to the bean's
 * Parcel constructor and allocates arrays of the requested size.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit;

import android.os.Parcel;
import android.os.Parcelable;

class CompleteBeanCreator implements Parcelable.Creator<InEditNum.CompleteBean> {
    @Override
    public InEditNum.CompleteBean createFromParcel(Parcel in) {
        return new InEditNum.CompleteBean(in);
    }

    @Override
    public InEditNum.CompleteBean[] newArray(int size) {
        return new InEditNum.CompleteBean[size];
    }
}
