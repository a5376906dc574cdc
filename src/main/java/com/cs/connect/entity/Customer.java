/*
 * Carries one customer's token, organ name, customer and organ ids and organ type across an Intent
 * as a Parcelable, filled through setters and read through getters.
 */
package com.cs.connect.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Customer implements Parcelable {
    private String token;
    private String organName;
    private long customerID;
    private long organID;
    private int organType;

    public Customer() {
    }

    public long getCustomerID() {
        return customerID;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public String getOrganName() {
        return organName;
    }

    public int getOrganType() {
        return organType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in a fixed order: token, organ name, customer id, organ id, organ type.
        // The Parcel constructor must read them back in the same order and types, or every later
        // value is misread.
        dest.writeString(this.token);
        dest.writeString(this.organName);
        dest.writeLong(this.customerID);
        dest.writeLong(this.organID);
        dest.writeInt(this.organType);
    }

    protected Customer(Parcel in) {
        this.token = in.readString();
        this.organName = in.readString();
        this.customerID = in.readLong();
        this.organID = in.readLong();
        this.organType = in.readInt();
    }

    /**
     * Android uses this static field to rebuild instances, for example when ConnectCompanyActivity
     * reads the EXTRA_PARAMS extra.
     */
    public static final Creator<Customer> CREATOR = new CustomerCreator();

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getOrganID() {
        return organID;
    }

    public void setOrganType(int organType) {
        this.organType = organType;
    }

    public void setOrganID(long organID) {
        this.organID = organID;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }
}
