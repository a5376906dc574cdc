/*
 * Parcel creator for the nested ServiceDetails.companyObj type. It sits in the same package, which
 * lets it call the protected reading constructor.
 */
package com.cs.anzefuwu.task_details.entity;

import android.os.Parcel;
import android.os.Parcelable;

class CompanyObjCreator implements Parcelable.Creator<ServiceDetails.companyObj> {
    @Override
    public ServiceDetails.companyObj createFromParcel(Parcel in) {
        return new ServiceDetails.companyObj(in);
    }

    @Override
    public ServiceDetails.companyObj[] newArray(int size) {
        return new ServiceDetails.companyObj[size];
    }
}
