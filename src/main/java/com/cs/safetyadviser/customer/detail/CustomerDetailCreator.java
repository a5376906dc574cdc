/*
 * Parcelable factory used as CustomerDetail.CREATOR: it rebuilds a detail through the protected
 * Parcel constructor and allocates typed arrays.
 */
package com.cs.safetyadviser.customer.detail;

import android.os.Parcel;
import android.os.Parcelable;

class CustomerDetailCreator implements Parcelable.Creator<CustomerDetail> {
    public CustomerDetailCreator() {
    }

    @Override
    public CustomerDetail createFromParcel(Parcel source) {
        return new CustomerDetail(source);
    }

    @Override
    public CustomerDetail[] newArray(int size) {
        return new CustomerDetail[size];
    }
}
