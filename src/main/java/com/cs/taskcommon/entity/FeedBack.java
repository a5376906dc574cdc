/*
 * Holds a record for a task with its id, the executing user's id and name, a description, an
 * examine status and a creation time. Every field has a setter, and the record passes through an
 * Android Parcel.
 */
package com.cs.taskcommon.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedBack implements Parcelable {

    /**
     * Four int codes, 1 to 4. This class stores examine_status as a plain int and never checks it
     * against them, so a default-constructed object reports 0, which matches none of them.
     */
    public static final int PLATFORM_ADOPT = 1;
    public static final int PLATFORM_REJECT = 2;
    public static final int ORGAN_ADOPT = 3;
    public static final int ORGAN_REJECT = 4;

    private long id;
    private long task_id;
    private String exec_user_name;
    private long exec_user_id;
    private String describe;
    private int examine_status;
    private long created_at;

    public FeedBack() {
    }

    public long getId() {
        return id;
    }

    public long getTask_id() {
        return task_id;
    }

    public String getExec_user_name() {
        return exec_user_name;
    }

    public long getExec_user_id() {
        return exec_user_id;
    }

    public String getDescribe() {
        return describe;
    }

    public int getExamine_status() {
        return examine_status;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTask_id(long task_id) {
        this.task_id = task_id;
    }

    public void setExec_user_name(String exec_user_name) {
        this.exec_user_name = exec_user_name;
    }

    public void setExec_user_id(long exec_user_id) {
        this.exec_user_id = exec_user_id;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setExamine_status(int examine_status) {
        this.examine_status = examine_status;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }


    /**
     * The order must mirror writeToParcel exactly: long, long, string, long, string, int, long.
     * Reading examine_status as a long instead of an int would misalign created_at.
     */
    protected FeedBack(Parcel in) {
        id = in.readLong();
        task_id = in.readLong();
        exec_user_name = in.readString();
        exec_user_id = in.readLong();
        describe = in.readString();
        examine_status = in.readInt();
        created_at = in.readLong();
    }

    /**
     * Rebuilds a FeedBack through the Parcel constructor and allocates arrays for the Parcelable
     * framework.
     */
    public static final Creator<FeedBack> CREATOR = new Creator<FeedBack>() {
        @Override
        public FeedBack createFromParcel(Parcel in) {
            return new FeedBack(in);
        }

        @Override
        public FeedBack[] newArray(int size) {
            return new FeedBack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes seven values in all; any new field needs a matching read at the same position.
        dest.writeLong(id);
        dest.writeLong(task_id);
        dest.writeString(exec_user_name);
        dest.writeLong(exec_user_id);
        dest.writeString(describe);
        dest.writeInt(examine_status);
        dest.writeLong(created_at);
    }
}
