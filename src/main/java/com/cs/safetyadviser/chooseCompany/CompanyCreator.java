/*
 * Rebuilds Company objects from a Parcel through its protected constructor, and creates typed
 * arrays for the framework.
 */
package com.cs.safetyadviser.chooseCompany;

import android.os.Parcel;
import android.os.Parcelable;

class CompanyCreator implements Parcelable.Creator<Company> {

    @Override
    public Company createFromParcel(Parcel in) {
        return new Company(in);
    }

    @Override
    public Company[] newArray(int size) {
        return new Company[size];
    }
}
