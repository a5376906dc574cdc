/*
 * Parcelable creator used as CompanyInfoInEditReport.CREATOR; it rebuilds reports through the
 * protected Parcel constructor and allocates arrays of the requested size.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.companyBasic;

import android.os.Parcel;
import android.os.Parcelable;

class CompanyInfoInEditReportCreator implements Parcelable.Creator<CompanyInfoInEditReport> {
    @Override
    public CompanyInfoInEditReport createFromParcel(Parcel in) {
        return new CompanyInfoInEditReport(in);
    }

    @Override
    public CompanyInfoInEditReport[] newArray(int size) {
        return new CompanyInfoInEditReport[size];
    }
}
