package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One hazard checklist (隐患排查表) offered by /extra/form/search.
 */
public class Forms implements Parcelable {

    private long formID;
    private String formName;

    public Forms() {
    }

    public long getId() {
        return formID;
    }

    public String getName() {
        return formName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.formID);
        dest.writeString(this.formName);
    }

    protected Forms(Parcel in) {
        this.formID = in.readLong();
        this.formName = in.readString();
    }

    public static final Creator<Forms> CREATOR = new FormsCreator();
}
