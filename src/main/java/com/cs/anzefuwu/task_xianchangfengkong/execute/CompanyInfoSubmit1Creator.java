/*
 * Parcelable creator behind CompanyInfoSubmit1.CREATOR that rebuilds an object through the
 * protected Parcel constructor.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute;

import android.os.Parcel;
import android.os.Parcelable;

class CompanyInfoSubmit1Creator implements Parcelable.Creator<SubmitMap.CompanyInfoSubmit1> {
    @Override
    public SubmitMap.CompanyInfoSubmit1 createFromParcel(Parcel source) {
        // The constructor reads the fields back in the order CompanyInfoSubmit1.writeToParcel
        // wrote them.
        return new SubmitMap.CompanyInfoSubmit1(source);
    }

    @Override
    public SubmitMap.CompanyInfoSubmit1[] newArray(int size) {
        // Every slot of the new array starts as null.
        return new SubmitMap.CompanyInfoSubmit1[size];
    }
}
