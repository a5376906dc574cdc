package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A hidden-danger checklist form as /extra/form/search lists it.
 */
public class JgForms implements Parcelable {
    @SerializedName("formID")
    private long id;
    @SerializedName("formName")
    private String name;

    public JgForms() {
    }

    JgForms(Parcel in) {
        id = in.readLong();
        name = in.readString();
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
    }

    public static final Parcelable.Creator<JgForms> CREATOR = new JgFormsCreator();
}
