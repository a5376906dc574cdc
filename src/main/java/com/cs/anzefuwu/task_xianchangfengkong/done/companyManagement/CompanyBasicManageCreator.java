/*
 * Rebuilds CompanyBasicManage objects from a Parcel through their protected constructor, which
 * this class reaches through the shared package, and allocates arrays of them.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.companyManagement;

import android.os.Parcel;

class CompanyBasicManageCreator implements android.os.Parcelable.Creator<CompanyBasicManage> {
    @Override
    public CompanyBasicManage createFromParcel(Parcel source) {
        return new CompanyBasicManage(source);
    }

    @Override
    public CompanyBasicManage[] newArray(int size) {
        return new CompanyBasicManage[size];
    }
}
