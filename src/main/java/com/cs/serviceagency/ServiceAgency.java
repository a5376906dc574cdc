/*
 * Holds one agency's id, creation date and name, filled from the server's JSON by Gson and passed
 * between components as a Parcelable. writeToParcel and the Parcel constructor must keep the same
 * field order: organID, createdDate, then organName. The reader takes values back in the order
 * they were written, so reordering only one side mixes up the fields. CREATOR, a
 * ServiceAgencyCreator, rebuilds instances from a Parcel.
 */
package com.cs.serviceagency;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceAgency implements Parcelable {

    public static final Creator<ServiceAgency> CREATOR = new ServiceAgencyCreator();

    private Long organID;

    private Long createdDate;

    private String organName;

    /**
     * Gson calls this no-argument constructor, then sets the private fields by reflection from the
     * JSON keys organID, createdDate and organName.
     */
    public ServiceAgency() {
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public Long getOrganID() {
        return organID;
    }

    public String getOrganName() {
        return organName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue rather than writeLong, so a null Long is written and read back as null.
        dest.writeValue(this.organID);
        dest.writeValue(this.createdDate);
        dest.writeString(this.organName);
    }

    protected ServiceAgency(Parcel in) {
        this.organID = (Long) in.readValue(Long.class.getClassLoader());
        this.createdDate = (Long) in.readValue(Long.class.getClassLoader());
        this.organName = in.readString();
    }
}
