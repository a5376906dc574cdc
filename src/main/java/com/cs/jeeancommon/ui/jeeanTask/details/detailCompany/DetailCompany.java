/*
 * Parcelable record of a company shown in task details, holding ids, the company name, a safety
 * contact, an address, and grid and type fields; only the name has a getter here. It travels
 * between screens inside an intent, so both parcel methods must keep the same field order.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailCompany;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailCompany implements Parcelable {

    private long id;
    private long service_id;
    private long company_id;
    private String company_name;
    private String safety_person;
    private String safety_phone;
    private String address;
    private long grid_id;
    private String grid_name;
    private int type_id;
    private String type_name;

    public DetailCompany(){}

    public String getCompanyName() {
        return company_name;
    }

    public static final Creator<DetailCompany> CREATOR = new DetailCompanyCreator();


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.service_id);
        dest.writeLong(this.company_id);
        dest.writeString(this.company_name);
        dest.writeString(this.safety_person);
        dest.writeString(this.safety_phone);
        dest.writeString(this.address);
        dest.writeLong(this.grid_id);
        dest.writeString(this.grid_name);
        dest.writeInt(this.type_id);
        dest.writeString(this.type_name);
    }

    /**
     * Reads back eleven values in the order writeToParcel writes them, each long or int with its
     * matching reader; adding a field means adding it at the same place on both sides.
     */
    protected DetailCompany(Parcel in) {
        this.id = in.readLong();
        this.service_id = in.readLong();
        this.company_id = in.readLong();
        this.company_name = in.readString();
        this.safety_person = in.readString();
        this.safety_phone = in.readString();
        this.address = in.readString();
        this.grid_id = in.readLong();
        this.grid_name = in.readString();
        this.type_id = in.readInt();
        this.type_name = in.readString();
    }
}
