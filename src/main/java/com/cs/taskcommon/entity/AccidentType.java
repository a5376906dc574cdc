/*
 * Holds an id, two strings, a status, a creation time and a selection flag, and can be copied or
 * passed through an Android Parcel. writeToParcel and the Parcel constructor must list the fields
 * in the same order and with the same types, or reading misplaces values.
 */
package com.cs.taskcommon.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AccidentType implements Parcelable, Cloneable{
    private int id;
    private String dictValue;
    private String dictTag;
    private int status;
    private long createdDate;
    private boolean isSelected;
    public AccidentType() {
    }

    @Override
    public Object clone(){
        AccidentType o = null;
        try {
            o = (AccidentType)super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public String getDictTag() {
        return dictTag;
    }

    public void setDictTag(String dictTag) {
        this.dictTag = dictTag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    @Override
    public String toString() {
        return "AccidentType{" +
                "id=" + id +
                ", dictValue='" + dictValue + '\'' +
                ", dictTag='" + dictTag + '\'' +
                ", status=" + status +
                ", createdDate=" + createdDate +
                ", isSelected=" + isSelected +
                '}';
    }

    protected AccidentType(Parcel in) {
        id = in.readInt();
        dictValue = in.readString();
        dictTag = in.readString();
        status = in.readInt();
        createdDate = in.readLong();
        // The flag travels as one byte: true writes 1 and false writes 0, and any nonzero byte
        // reads back as true.
        isSelected = in.readByte()!=0;
    }

    /**
     * Rebuilds instances through the Parcel constructor and sizes arrays for the Parcelable
     * framework.
     */
    public static final Creator<AccidentType> CREATOR = new Creator<AccidentType>() {
        @Override
        public AccidentType createFromParcel(Parcel in) {
            return new AccidentType(in);
        }

        @Override
        public AccidentType[] newArray(int size) {
            return new AccidentType[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(dictValue);
        dest.writeString(dictTag);
        dest.writeInt(status);
        dest.writeLong(createdDate);
        dest.writeByte((byte)(isSelected?1:0));

    }
}
