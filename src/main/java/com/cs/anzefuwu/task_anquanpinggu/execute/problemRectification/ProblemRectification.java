package com.cs.anzefuwu.task_anquanpinggu.execute.problemRectification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One problem (type 1) or rectification (type 2) row of an assessment: status 2 means done, and
 * time is in seconds.
 */
public class ProblemRectification implements Parcelable {
    private long id;
    private String name;
    private int status;
    private long time;

    protected ProblemRectification(Parcel in) {
        id = in.readLong();
        name = in.readString();
        status = in.readInt();
        time = in.readLong();
    }

    public static final Creator<ProblemRectification> CREATOR = new ProblemRectificationCreator();

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(status);
        dest.writeLong(time);
    }
}
