/*
 * Parcelable creator for CompanyInfoSubmit2: it rebuilds an instance through the parcel
 * constructor, which reads fields in writeToParcel's order, and it sizes typed arrays.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute;

import android.os.Parcel;
import android.os.Parcelable;

class CompanyInfoSubmit2Creator implements Parcelable.Creator<JgSubmitMap.CompanyInfoSubmit2> {
    @Override
    public JgSubmitMap.CompanyInfoSubmit2 createFromParcel(Parcel source) {
        return new JgSubmitMap.CompanyInfoSubmit2(source);
    }

    @Override
    public JgSubmitMap.CompanyInfoSubmit2[] newArray(int size) {
        return new JgSubmitMap.CompanyInfoSubmit2[size];
    }
}
