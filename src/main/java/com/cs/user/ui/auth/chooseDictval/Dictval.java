/*
 * Holds one dictionary entry (dictionary id, name, status, creation time, value and a record id).
 * DictvalTask parses it from JSON, and it is passed between components as a Parcelable, with
 * DictvalCreator rebuilding it from a Parcel.
 */
package com.cs.user.ui.auth.chooseDictval;

import android.os.Parcel;
import android.os.Parcelable;

public class Dictval implements Parcelable {

    private long dictID;
    private String dictName;
    private int status;
    private long createdDate;
    private int dictValue;
    private int id;

    public Dictval() {
    }

    public String getDictName() {
        return dictName;
    }

    public int getDictValue() {
        return dictValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The constructor must read in the same order: long, string, int, long, int, int.
        parcel.writeLong(dictID);
        parcel.writeString(dictName);
        parcel.writeInt(status);
        parcel.writeLong(createdDate);
        parcel.writeInt(dictValue);
        parcel.writeInt(id);
    }

    public static final Parcelable.Creator<Dictval> CREATOR = new DictvalCreator();

    protected Dictval(Parcel parcel) {
        dictID = parcel.readLong();
        dictName = parcel.readString();
        status = parcel.readInt();
        createdDate = parcel.readLong();
        dictValue = parcel.readInt();
        id = parcel.readInt();
    }
}
