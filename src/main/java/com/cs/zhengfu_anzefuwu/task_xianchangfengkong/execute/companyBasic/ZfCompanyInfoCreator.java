/*
 * Parcelable creator for ZfCompanyInfo, referenced by its CREATOR field, which hands reading to
 * the protected Parcel constructor in the same package.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.companyBasic;

import android.os.Parcel;
import android.os.Parcelable;

class ZfCompanyInfoCreator implements Parcelable.Creator<ZfCompanyInfo> {
    @Override
    public ZfCompanyInfo createFromParcel(Parcel source) {
        return new ZfCompanyInfo(source);
    }

    @Override
    public ZfCompanyInfo[] newArray(int size) {
        return new ZfCompanyInfo[size];
    }
}
