/*
 * Parcelable creator behind CompanyInfoSubmit2.CREATOR that rebuilds an object through the
 * protected Parcel constructor.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute;

import android.os.Parcel;
import android.os.Parcelable;

class CompanyInfoSubmit2Creator implements Parcelable.Creator<SubmitMap.CompanyInfoSubmit2> {
    @Override
    public SubmitMap.CompanyInfoSubmit2 createFromParcel(Parcel source) {
        // The constructor reads the fields back in the order CompanyInfoSubmit2.writeToParcel
        // wrote them.
        return new SubmitMap.CompanyInfoSubmit2(source);
    }

    @Override
    public SubmitMap.CompanyInfoSubmit2[] newArray(int size) {
        // Every slot of the new array starts as null.
        return new SubmitMap.CompanyInfoSubmit2[size];
    }
}
