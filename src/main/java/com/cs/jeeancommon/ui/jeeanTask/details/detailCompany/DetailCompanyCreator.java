/*
 * Parcelable factory behind DetailCompany.CREATOR; it rebuilds a company through the protected
 * Parcel constructor, as happens when AllCompanyActivity reads its intent extra.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailCompany;

import android.os.Parcel;
import android.os.Parcelable;

class DetailCompanyCreator implements Parcelable.Creator<DetailCompany> {
    @Override
    public DetailCompany createFromParcel(Parcel source) {
        return new DetailCompany(source);
    }

    @Override
    public DetailCompany[] newArray(int size) {
        return new DetailCompany[size];
    }
}
