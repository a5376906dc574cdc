/*
 * Parcelable model of one industry type, filled by Gson from the "list" array and passed between
 * screens as the "industryType" extra. typeID identifies the type and parentID groups it. The
 * picker builds its left column from distinct parent ids and treats an id of 0 as no selection.
 * writeToParcel and the Parcel constructor must keep the same twelve fields in the same order and
 * types, or every later read shifts.
 */
package com.cs.jeeancommon.module.chooseIndustryType;

import android.os.Parcel;
import android.os.Parcelable;

public class IndustrySmallType implements Parcelable {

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
     * Gson can use this no-argument constructor when it builds objects from JSON.
     */
    public IndustrySmallType(){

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
        return typeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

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

    protected IndustrySmallType(Parcel parcel){
        typeID = parcel.readLong();
        parentID = parcel.readLong();
        parentName = parcel.readString();
        typeName = parcel.readString();
        status = parcel.readInt();
        riskRating = parcel.readInt();
        createdDate = parcel.readLong();
        changedDate = parcel.readLong();
        attachmentType = parcel.readInt();
        attachmentPath = parcel.readString();
        storeType = parcel.readInt();
        description = parcel.readString();
    }

    /**
     * Android finds the creator through a static field named CREATOR.
     */
    public static final Creator<IndustrySmallType> CREATOR = new IndustryCreator();
}
