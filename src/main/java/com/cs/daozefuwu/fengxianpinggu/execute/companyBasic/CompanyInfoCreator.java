/*
 * Gives the Parcelable framework CompanyInfo instances built by its Parcel constructor, and typed
 * arrays of the requested size.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.companyBasic;

import android.os.Parcel;
import android.os.Parcelable;

class CompanyInfoCreator implements Parcelable.Creator<CompanyInfo> {
    @Override
    public CompanyInfo createFromParcel(Parcel source) {
        return new CompanyInfo(source);
    }

    @Override
    public CompanyInfo[] newArray(int size) {
        return new CompanyInfo[size];
    }
}
