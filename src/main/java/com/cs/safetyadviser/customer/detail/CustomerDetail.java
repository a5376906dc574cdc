/*
 * Parcelable holder for one customer's detail record as the detail screen receives it.
 * CustomerDetailTask fills it from the JSON response with Gson, and CustomerDetailActivity reads
 * the organ name, type name and addon through the three getters. CREATOR and the protected Parcel
 * constructor rebuild it from the stream that writeToParcel produces. The other fields have no
 * accessors here and are only carried through parsing and parcelling.
 */
package com.cs.safetyadviser.customer.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Organ;

public class CustomerDetail implements Parcelable {
    /**
     * Static factory the framework looks up; it delegates to the protected Parcel constructor
     * below.
     */
    public static final Creator<CustomerDetail> CREATOR = new CustomerDetailCreator();
    private long organID;
    private String organName;
    private long createdDate;
    private long changedDate;
    private int status;
    private int type;
    private long gridID;
    private String gridName;
    private long insuranceID;
    private long userID;
    private long userGroupID;
    private String userGroupName;
    private long serviceOrganID;
    private String userName;
    private int nextDate;
    private int  company_wish_type;
    private long type_id;
    private long type_pid;
    private String type_name;
    private String createdPeople;
    private String createdPeopleName;
    private long last_wish_at;
    private int is_import;
    private String attachment_path;
    private String jeean_account;
    private int is_service_az;
    private int invest_nature;
    private int is_allot;
    private long end_assign_at;
    private String major_hidden_trouble;
    /**
     * Nested address and contact block. Gson leaves it null when the response lacks it, which is
     * why bindDetail checks it before use.
     */
    private Organ.Addon addon;

    /**
     * Gson creates the object through this no-argument constructor and then sets the private
     * fields by reflection. It matches JSON keys to field names exactly as written, for example
     * type_name.
     */
    public CustomerDetail() {
    }

    public Organ.Addon getAddon() {
        return this.addon;
    }

    public String getOrganName() {
        return this.organName;
    }

    public String getTypeName() {
        return this.type_name;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in declaration order. A parcel carries no field names, so the Parcel
     * constructor must read in exactly this order and with the same types. Adding or moving a
     * field means changing both methods together.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.organID);
        dest.writeString(this.organName);
        dest.writeLong(this.createdDate);
        dest.writeLong(this.changedDate);
        dest.writeInt(this.status);
        dest.writeInt(this.type);
        dest.writeLong(this.gridID);
        dest.writeString(this.gridName);
        dest.writeLong(this.insuranceID);
        dest.writeLong(this.userID);
        dest.writeLong(this.userGroupID);
        dest.writeString(this.userGroupName);
        dest.writeLong(this.serviceOrganID);
        dest.writeString(this.userName);
        dest.writeInt(this.nextDate);
        dest.writeInt(this.company_wish_type);
        dest.writeLong(this.type_id);
        dest.writeLong(this.type_pid);
        dest.writeString(this.type_name);
        dest.writeString(this.createdPeople);
        dest.writeString(this.createdPeopleName);
        dest.writeLong(this.last_wish_at);
        dest.writeInt(this.is_import);
        dest.writeString(this.attachment_path);
        dest.writeString(this.jeean_account);
        dest.writeInt(this.is_service_az);
        dest.writeInt(this.invest_nature);
        dest.writeInt(this.is_allot);
        dest.writeLong(this.end_assign_at);
        dest.writeString(this.major_hidden_trouble);
        // Writes the addon together with its class name, so a null addon is allowed and comes back
        // through the matching readParcelable.
        dest.writeParcelable(this.addon, flags);
    }

    protected CustomerDetail(Parcel in) {
        this.organID = in.readLong();
        this.organName = in.readString();
        this.createdDate = in.readLong();
        this.changedDate = in.readLong();
        this.status = in.readInt();
        this.type = in.readInt();
        this.gridID = in.readLong();
        this.gridName = in.readString();
        this.insuranceID = in.readLong();
        this.userID = in.readLong();
        this.userGroupID = in.readLong();
        this.userGroupName = in.readString();
        this.serviceOrganID = in.readLong();
        this.userName = in.readString();
        this.nextDate = in.readInt();
        this.company_wish_type = in.readInt();
        this.type_id = in.readLong();
        this.type_pid = in.readLong();
        this.type_name = in.readString();
        this.createdPeople = in.readString();
        this.createdPeopleName = in.readString();
        this.last_wish_at = in.readLong();
        this.is_import = in.readInt();
        this.attachment_path = in.readString();
        this.jeean_account = in.readString();
        this.is_service_az = in.readInt();
        this.invest_nature = in.readInt();
        this.is_allot = in.readInt();
        this.end_assign_at = in.readLong();
        this.major_hidden_trouble = in.readString();
        // Uses the Addon class loader so the nested Parcelable's class can be found when the
        // parcel is read in another context.
        this.addon = in.readParcelable(Organ.Addon.class.getClassLoader());
    }
}
