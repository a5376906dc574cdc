/*
 * Rebuilds CompanyBasicInfo objects from a Parcel through their protected constructor, which this
 * class can reach because both share a package, and allocates arrays of them.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.companyBasic;

import android.os.Parcel;

class CompanyBasicInfoCreator implements android.os.Parcelable.Creator<CompanyBasicInfo> {
    @Override
    public CompanyBasicInfo createFromParcel(Parcel source) {
        return new CompanyBasicInfo(source);
    }

    @Override
    public CompanyBasicInfo[] newArray(int size) {
        return new CompanyBasicInfo[size];
    }
}
