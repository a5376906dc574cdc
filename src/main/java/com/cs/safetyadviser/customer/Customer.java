/*
 * Holds one served company record, filled by Gson from the customer list reply and handed to the
 * detail screen as a Parcelable. Fields keep the reply's snake_case names because Gson matches
 * keys to field names, and only six of them have getters. A parcel stores no field names, so
 * writeToParcel and the Parcel constructor must keep the same order and types, and CustomerCreator
 * rebuilds instances through that protected constructor.
 */
package com.cs.safetyadviser.customer;

import android.os.Parcel;
import android.os.Parcelable;

public class Customer implements Parcelable {

    /**
     * Android looks up this field by name when unparcelling, so it has to stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<Customer> CREATOR = new CustomerCreator();
    private long id;
    private long customer_id;
    private String company_name;
    private String safety_person;
    private String type_name;
    private String address;

    private long             user_id;
    private long             company_id;
    private String           service_tag;
    private long             grid_id;
    private String           grid_name;
    private int              type_id;
    private String           insurance_id;
    private String           insurance_name;
    private long             operate_id;
    private long             start_at;
    private long             end_at;
    private int              is_stop;
    private long             created_at;
    private long             changed_at;
    private int              status;

    /**
     * Fields stay 0 or null here until Gson fills them from the reply.
     */
    public Customer() {
    }

    public String getAddress() {
        return address;
    }

    public String getCompanyName() {
        return company_name;
    }

    public long getCustomerId() {
        return customer_id;
    }

    public long getId() {
        return id;
    }

    public String getSafetyPerson() {
        return safety_person;
    }

    public String getTypeName() {
        return type_name;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: the constructor below must read the same types in the
        // same sequence, for example three longs (id, user_id, company_id) before the first
        // string.
        dest.writeLong(this.id);
        dest.writeLong(this.user_id);
        dest.writeLong(this.company_id);
        dest.writeString(this.company_name);
        dest.writeString(this.service_tag);
        dest.writeLong(this.customer_id);
        dest.writeLong(this.grid_id);
        dest.writeString(this.grid_name);
        dest.writeInt(this.type_id);
        dest.writeString(this.type_name);
        dest.writeString(this.insurance_id);
        dest.writeString(this.insurance_name);
        dest.writeLong(this.operate_id);
        dest.writeLong(this.start_at);
        dest.writeLong(this.end_at);
        dest.writeString(this.address);
        dest.writeString(this.safety_person);
        dest.writeInt(this.is_stop);
        dest.writeLong(this.created_at);
        dest.writeLong(this.changed_at);
        dest.writeInt(this.status);
    }

    /**
     * Reads each value back in exactly the order writeToParcel wrote it; a new field has to be
     * added at the same place in both methods, or every later value is read as the wrong field.
     */
    protected Customer(Parcel in) {
        this.id = in.readLong();
        this.user_id = in.readLong();
        this.company_id = in.readLong();
        this.company_name = in.readString();
        this.service_tag = in.readString();
        this.customer_id = in.readLong();
        this.grid_id = in.readLong();
        this.grid_name = in.readString();
        this.type_id = in.readInt();
        this.type_name = in.readString();
        this.insurance_id = in.readString();
        this.insurance_name = in.readString();
        this.operate_id = in.readLong();
        this.start_at = in.readLong();
        this.end_at = in.readLong();
        this.address = in.readString();
        this.safety_person = in.readString();
        this.is_stop = in.readInt();
        this.created_at = in.readLong();
        this.changed_at = in.readLong();
        this.status = in.readInt();
    }
}
