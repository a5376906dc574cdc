/*
 * Parcelable creator for CompanyInfoSubmit1: it rebuilds an instance through the parcel
 * constructor, which reads fields in writeToParcel's order, and it sizes typed arrays.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute;

import android.os.Parcel;
import android.os.Parcelable;

class CompanyInfoSubmit1Creator implements Parcelable.Creator<JgSubmitMap.CompanyInfoSubmit1> {
    @Override
    public JgSubmitMap.CompanyInfoSubmit1 createFromParcel(Parcel source) {
        return new JgSubmitMap.CompanyInfoSubmit1(source);
    }

    @Override
    public JgSubmitMap.CompanyInfoSubmit1[] newArray(int size) {
        return new JgSubmitMap.CompanyInfoSubmit1[size];
    }
}
