/*
 * Builds CoInsurance records from a Parcel for CoInsurance.CREATOR through package access to the
 * protected constructor, and allocates null-filled arrays when asked.
 */
package com.cs.basemodule.bean.insure;

import android.os.Parcel;
import android.os.Parcelable;

class CoInsuranceCreator implements Parcelable.Creator<InsureType.CoInsurance> {

    @Override
    public InsureType.CoInsurance createFromParcel(Parcel source) {
        return new InsureType.CoInsurance(source);
    }

    @Override
    public InsureType.CoInsurance[] newArray(int size) {
        return new InsureType.CoInsurance[size];
    }
}
