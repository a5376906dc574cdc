/*
 * Holds one industry-type record as Gson parses it and lets it pass between Android components as
 * a Parcelable. Only the two IDs, the parent name and the type name have getters. The other fields
 * are still parceled, so they survive the trip.
 */
package com.cs.huanzefuwu.task_huanzefengkong.list;

import android.os.Parcel;
import android.os.Parcelable;

public class IndustryType implements Parcelable {
    private long typeID;
    private long parentID;
    private String parentName;
    private String typeName;
    private int status;
    private int riskRating;
    private long createdDate;
    private long changedDate;
    private int attachmentType;
    private String attachmentPath;
    private int storeType;
    private String description;

    /**
     * No-argument constructor for Gson, which then sets the private fields directly.
     */
    public IndustryType() {

    }

    public long getParentID() {
        return parentID;
    }

    public String getParentName() {
        return parentName;
    }

    public long getTypeID() {
        return typeID;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly, because a Parcel is read back by
     * position. A new field goes in at the same place in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(typeID);
        dest.writeLong(parentID);
        dest.writeString(parentName);
        dest.writeString(typeName);
        dest.writeInt(status);
        dest.writeInt(riskRating);
        dest.writeLong(createdDate);
        dest.writeLong(changedDate);
        dest.writeInt(attachmentType);
        dest.writeString(attachmentPath);
        dest.writeInt(storeType);
        dest.writeString(description);
    }

    protected IndustryType(Parcel in) {
        typeID = in.readLong();
        parentID = in.readLong();
        parentName = in.readString();
        typeName = in.readString();
        status = in.readInt();
        riskRating = in.readInt();
        createdDate = in.readLong();
        changedDate = in.readLong();
        attachmentType = in.readInt();
        attachmentPath = in.readString();
        storeType = in.readInt();
        description = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances, and it delegates to the
     * Parcel constructor.
     */
    public static final Creator<IndustryType> CREATOR = new IndustryTypeCreator();
}
