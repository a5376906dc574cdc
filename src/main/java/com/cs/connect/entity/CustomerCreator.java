/*
 * Rebuilds a Customer from a Parcel through Customer's Parcel constructor, and makes Customer
 * arrays of the requested size.
 */
package com.cs.connect.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class CustomerCreator implements Parcelable.Creator<Customer> {
    @Override
    public Customer createFromParcel(Parcel source) {
        return new Customer(source);
    }

    @Override
    public Customer[] newArray(int size) {
        return new Customer[size];
    }
}
