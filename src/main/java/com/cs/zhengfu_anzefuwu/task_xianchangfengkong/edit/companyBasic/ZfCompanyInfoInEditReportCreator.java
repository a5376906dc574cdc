/*
 * Parcelable creator used as ZfCompanyInfoInEditReport.CREATOR. It rebuilds reports through their
 * protected Parcel constructor and allocates arrays of the requested size.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyBasic;

import android.os.Parcel;
import android.os.Parcelable;

class ZfCompanyInfoInEditReportCreator implements Parcelable.Creator<ZfCompanyInfoInEditReport> {
    @Override
    public ZfCompanyInfoInEditReport createFromParcel(Parcel in) {
        return new ZfCompanyInfoInEditReport(in);
    }

    @Override
    public ZfCompanyInfoInEditReport[] newArray(int size) {
        return new ZfCompanyInfoInEditReport[size];
    }
}
