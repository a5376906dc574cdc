/*
 * Rebuilds Customer objects from a parcel through its constructor and makes typed arrays for the
 * Parcelable framework.
 */
package com.cs.safetyadviser.customer;

import android.os.Parcel;
import android.os.Parcelable;

class CustomerCreator implements Parcelable.Creator<Customer> {

    @Override
    public Customer createFromParcel(Parcel source) {
        return new Customer(source);
    }

    @Override
    public Customer[] newArray(int size) {
        return new Customer[size];
    }

}
