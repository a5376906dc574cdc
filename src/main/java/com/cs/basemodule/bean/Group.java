/*
 * A Parcelable group record holding ids, a name, status and type codes, timestamps, a parent id, a
 * feature string and a description. It has no getters or setters, so in this class its fields are
 * assigned only by the Parcel constructor, and GroupCreator rebuilds it from a Parcel.
 */
package com.cs.basemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Group implements Parcelable {
    private long groupID;
    private long organID;
    private String groupName;
    private int status;
    private int type;
    private long createdDate;
    private long changedDate;
    private long parentID;
    private String feature;
    private long gridID;
    private String description;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor one for one, because Parcel reads are
     * positional.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.groupID);
        dest.writeLong(this.organID);
        dest.writeString(this.groupName);
        dest.writeInt(this.status);
        dest.writeInt(this.type);
        dest.writeLong(this.createdDate);
        dest.writeLong(this.changedDate);
        dest.writeLong(this.parentID);
        dest.writeString(this.feature);
        dest.writeLong(this.gridID);
        dest.writeString(this.description);
    }

    public Group() {
    }

    /**
     * Mirrors writeToParcel; each long, int and string must be read with the matching type, or
     * every later value is misread.
     */
    protected Group(Parcel in) {
        this.groupID = in.readLong();
        this.organID = in.readLong();
        this.groupName = in.readString();
        this.status = in.readInt();
        this.type = in.readInt();
        this.createdDate = in.readLong();
        this.changedDate = in.readLong();
        this.parentID = in.readLong();
        this.feature = in.readString();
        this.gridID = in.readLong();
        this.description = in.readString();
    }

    public static final Parcelable.Creator<Group> CREATOR = new GroupCreator();
}
