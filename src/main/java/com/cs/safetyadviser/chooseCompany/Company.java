/*
 * A company bound to the adviser, as returned by the service company list request. Its fields are
 * named after the JSON keys so that a default Gson fills them by name. It is parcelable so a
 * chosen company can be passed back between activities. Only a few getters are exposed; the other
 * fields are still carried through the parcel.
 */
package com.cs.safetyadviser.chooseCompany;

import android.os.Parcel;
import android.os.Parcelable;

public class Company implements Parcelable {
    /**
     * Fields use snake_case because the default Gson maps JSON keys directly to field names.
     * Renaming a field means it is silently no longer filled.
     */
    private long id;
    private long user_id;
    private long company_id;
    private long customer_id;
    private String company_name;
    private String service_tag;
    private long organ_id;
    private long grid_id;
    private String grid_name;
    private long type_id;
    private String type_name;
    private String insurance_id;
    private String insurance_name;
    private long operate_id;
    private long start_at;
    private long end_at;
    private String address;
    private String safety_person;
    private int is_stop;
    private long created_at;
    private long changed_at;
    private int status;

    /**
     * Gson uses this no-argument constructor when it builds instances from JSON.
     */
    public Company() {}

    public String getAddress() {
        return address;
    }

    public long getCompanyId() {
        return company_id;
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

    public String getServiceTag() {
        return service_tag;
    }

    public String getTypeName() {
        return type_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Twenty-two values are written in declaration order, with longs, strings and ints mixed.
        // The Parcel constructor reads them back in exactly this order with matching types. Adding
        // or moving a field needs the same change in both places.
        parcel.writeLong(this.id);
        parcel.writeLong(this.user_id);
        parcel.writeLong(this.company_id);
        parcel.writeLong(this.customer_id);
        parcel.writeString(this.company_name);
        parcel.writeString(this.service_tag);
        parcel.writeLong(this.organ_id);
        parcel.writeLong(this.grid_id);
        parcel.writeString(this.grid_name);
        parcel.writeLong(this.type_id);
        parcel.writeString(this.type_name);
        parcel.writeString(this.insurance_id);
        parcel.writeString(this.insurance_name);
        parcel.writeLong(this.operate_id);
        parcel.writeLong(this.start_at);
        parcel.writeLong(this.end_at);
        parcel.writeString(this.address);
        parcel.writeString(this.safety_person);
        parcel.writeInt(this.is_stop);
        parcel.writeLong(this.created_at);
        parcel.writeLong(this.changed_at);
        parcel.writeInt(this.status);
    }

    /**
     * Reads a parcel produced by writeToParcel. A type mismatch, such as readInt where a long was
     * written, misaligns every field after it.
     */
    protected Company(Parcel in) {
        this.id = in.readLong();
        this.user_id = in.readLong();
        this.company_id = in.readLong();
        this.customer_id = in.readLong();
        this.company_name = in.readString();
        this.service_tag = in.readString();
        this.organ_id = in.readLong();
        this.grid_id = in.readLong();
        this.grid_name = in.readString();
        this.type_id = in.readLong();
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

    /**
     * The Parcelable framework looks up this Creator when it unmarshals a Company.
     */
    public static final Creator<Company> CREATOR = new CompanyCreator();
}
