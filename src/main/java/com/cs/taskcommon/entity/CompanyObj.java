/*
 * Carries a company record linked to a service: safety contact, address, grid and type names and
 * ids, creation and update times, and a remark. It passes this record through an Android Parcel.
 * The fields, seven longs and seven strings interleaved, are written and read back in one fixed
 * order, so any added field must go into both methods at the same position.
 */
package com.cs.taskcommon.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyObj implements Parcelable{
    private long id;
    private long service_id;
    private long company_id;
    private String company_name;
    private String safety_person;
    private String safety_phone;
    private String address;
    private long grid_id;
    private String grid_name;
    private long type_id;
    private String type_name;
    private long created_at;
    private long update_at;
    private String remark;

    public CompanyObj() {
    }

    /**
     * The ids, times and remark have getters only. Within this class they are filled only by the
     * Parcel constructor, or stay at zero or null from the no-argument constructor.
     */
    public long getId() {
        return id;
    }

    public long getService_id() {
        return service_id;
    }

    public long getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getSafety_person() {
        return safety_person;
    }

    public void setSafety_person(String safety_person) {
        this.safety_person = safety_person;
    }

    public String getSafety_phone() {
        return safety_phone;
    }

    public void setSafety_phone(String safety_phone) {
        this.safety_phone = safety_phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getGrid_id() {
        return grid_id;
    }

    public String getGrid_name() {
        return grid_name;
    }

    public void setGrid_name(String grid_name) {
        this.grid_name = grid_name;
    }

    public long getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public long getCreated_at() {
        return created_at;
    }

    public long getUpdate_at() {
        return update_at;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Reads in exactly the order writeToParcel writes: three longs, four strings, a long, a
     * string, a long, a string, two longs, then a string.
     */
    protected CompanyObj(Parcel in) {
        id = in.readLong();
        service_id = in.readLong();
        company_id = in.readLong();
        company_name = in.readString();
        safety_person = in.readString();
        safety_phone = in.readString();
        address = in.readString();
        grid_id = in.readLong();
        grid_name = in.readString();
        type_id = in.readLong();
        type_name = in.readString();
        created_at = in.readLong();
        update_at = in.readLong();
        remark = in.readString();
    }

    /**
     * Lets the Parcelable framework rebuild single instances and allocate arrays of a requested
     * size.
     */
    public static final Creator<CompanyObj> CREATOR = new Creator<CompanyObj>() {
        @Override
        public CompanyObj createFromParcel(Parcel in) {
            return new CompanyObj(in);
        }

        @Override
        public CompanyObj[] newArray(int size) {
            return new CompanyObj[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as a null marker and reads back as null, so unset names survive
        // the round trip.
        dest.writeLong(id);
        dest.writeLong(service_id);
        dest.writeLong(company_id);
        dest.writeString(company_name);
        dest.writeString(safety_person);
        dest.writeString(safety_phone);
        dest.writeString(address);
        dest.writeLong(grid_id);
        dest.writeString(grid_name);
        dest.writeLong(type_id);
        dest.writeString(type_name);
        dest.writeLong(created_at);
        dest.writeLong(update_at);
        dest.writeString(remark);
    }
}
