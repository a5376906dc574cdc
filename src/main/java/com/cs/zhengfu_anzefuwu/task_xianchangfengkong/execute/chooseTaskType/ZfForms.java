/*
 * Holds one form entry as parsed by FormSearchTask and moves it between screens as a Parcelable,
 * with each read mirroring a write field by field. Only the id and the name are exposed.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.chooseTaskType;

import android.os.Parcel;
import android.os.Parcelable;

public class ZfForms implements Parcelable {
    private long formID;
    private String formName;
    private int type;
    private int status;
    private long createdDate;
    private long changedDate;
    private long gridID;

    public long getFormID() {
        return formID;
    }

    public String getFormName() {
        return formName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads these seven values back in this same order, so the two methods
     * must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.formID);
        dest.writeString(this.formName);
        dest.writeInt(this.type);
        dest.writeInt(this.status);
        dest.writeLong(this.createdDate);
        dest.writeLong(this.changedDate);
        dest.writeLong(this.gridID);
    }

    /**
     * Fields stay zero or null until something fills them, for example Gson in FormSearchTask.
     */
    public ZfForms() {
    }

    protected ZfForms(Parcel in) {
        this.formID = in.readLong();
        this.formName = in.readString();
        this.type = in.readInt();
        this.status = in.readInt();
        this.createdDate = in.readLong();
        this.changedDate = in.readLong();
        this.gridID = in.readLong();
    }

    public static final Parcelable.Creator<ZfForms> CREATOR = new FormsCreator();
}
