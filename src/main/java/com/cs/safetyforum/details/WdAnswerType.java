/*
 * Parcelable dictionary entry with an id, name, value and status. The order of writes in
 * writeToParcel must match the order of reads in the Parcel constructor, long, string, string,
 * int, long, or the fields come back shifted.
 */
package com.cs.safetyforum.details;

import android.os.Parcel;
import android.os.Parcelable;

public class WdAnswerType implements Parcelable {

    private long dictID;
    private String dictName;
    private String dictValue;
    private int status;
    private long id;

    public String getDictName() {
        return dictName;
    }

    public String getDictValue() {
        return dictValue;
    }

    /**
     * Android needs this public static field named CREATOR to rebuild the object from a Parcel.
     */
    public static final Creator<WdAnswerType> CREATOR = new WdAnswerTypeCreator();

    public WdAnswerType() {
    }


    /**
     * dictID is written first and id last; the Parcel constructor reads them back in this same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.dictID);
        dest.writeString(this.dictName);
        dest.writeString(this.dictValue);
        dest.writeInt(this.status);
        dest.writeLong(this.id);
    }

    protected WdAnswerType(Parcel in) {
        this.dictID = in.readLong();
        this.dictName = in.readString();
        this.dictValue = in.readString();
        this.status = in.readInt();
        this.id = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setId(long id) {
        this.id = id;
    }
}
