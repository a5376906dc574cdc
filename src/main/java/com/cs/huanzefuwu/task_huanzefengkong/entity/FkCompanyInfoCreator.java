/*
 * Supplies the Parcelable.Creator for FkCompanyInfo: it rebuilds one object from a Parcel through
 * its Parcel constructor and allocates arrays for it.
 */
package com.cs.huanzefuwu.task_huanzefengkong.entity;

import android.os.Parcel;
import android.os.Parcelable;

class FkCompanyInfoCreator implements Parcelable.Creator<FkCompanyInfo> {
    @Override
    public FkCompanyInfo createFromParcel(Parcel source) {
        return new FkCompanyInfo(source);
    }

    @Override
    public FkCompanyInfo[] newArray(int size) {
        return new FkCompanyInfo[size];
    }
}
