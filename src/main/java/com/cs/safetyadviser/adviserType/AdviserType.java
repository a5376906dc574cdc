/*
 * Holds one dictionary entry, a display name plus the value that gets submitted, as Gson parses it
 * from JSON. It is parcelable so it can travel in intents. It also turns a list of entries into
 * the parallel name and value lists that option dialogs take.
 */
package com.cs.safetyadviser.adviserType;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AdviserType implements Parcelable {
    private int dictID;
    private String dictName;
    private String dictValue;
    private int status;
    private int id;

    public AdviserType() {}

    public String getDictName() {
        return dictName;
    }

    public String getDictValue() {
        return dictValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.dictID);
        parcel.writeString(this.dictName);
        parcel.writeString(this.dictValue);
        parcel.writeInt(this.status);
        parcel.writeInt(this.id);
    }

    protected AdviserType(Parcel in) {
        this.dictID = in.readInt();
        this.dictName = in.readString();
        this.dictValue = in.readString();
        this.status = in.readInt();
        this.id = in.readInt();
    }

    public static final Creator<AdviserType> CREATOR = new AdviserTypeCreator();

    /**
     * Names come out in list order, so extractNames and extractValues on the same list stay
     * index-aligned: entry 2's name pairs with entry 2's value. An empty list gives an empty list.
     */
    public static List<String> extractNames(List<AdviserType> list) {
        List<String> nameList = new ArrayList<>();

        for (AdviserType adviserType : list) {
            nameList.add(adviserType.dictName);
        }

        return nameList;
    }

    public static List<String> extractValues(List<AdviserType> list) {
        List<String> valueList = new ArrayList<>();

        for (AdviserType adviserType : list) {
            valueList.add(adviserType.dictValue);
        }

        return valueList;
    }

}
