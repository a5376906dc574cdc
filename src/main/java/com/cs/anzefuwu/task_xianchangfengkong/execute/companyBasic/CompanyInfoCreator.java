/*
 * Rebuilds a CompanyInfo from a Parcel through its protected constructor, and sizes CompanyInfo
 * arrays for the Parcelable framework.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.companyBasic;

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
