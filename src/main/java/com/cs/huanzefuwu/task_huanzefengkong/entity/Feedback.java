/*
 * Parcelable record of one feedback entry on a task: its executor, text, review status and
 * creation time. Getters cover only creation time, description, review status and task id, while
 * the parcel methods handle all seven fields in one fixed order. The CREATOR rebuilds instances
 * through the protected Parcel constructor.
 */
package com.cs.huanzefuwu.task_huanzefengkong.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Feedback implements Parcelable {

    /**
     * Named codes for examine_status, equal to the values 1 to 4 in that field's comment.
     */
    public static final int PLATFORM_ADOPT = 1;
    public static final int PLATFORM_REJECT = 2;
    public static final int ORGAN_ADOPT = 3;
    public static final int ORGAN_REJECT = 4;

    private long id;

    private long task_id;          //任务id

    private String exec_user_name;    //owner名称

    private long exec_user_id;     //ownerId

    private String describe;  //描述

    private int examine_status; //1、平台端采纳；2、平台端拒绝；3、机构采纳；4、机构拒绝；

    private long created_at;  //创建时间

    public Feedback() {
    }

    public long getCreatedAt() {
        return created_at;
    }

    public String getDescribe() {
        return describe;
    }

    public int getExamineStatus() {
        return examine_status;
    }

    public long getTaskId() {
        return task_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in Feedback(Parcel); swapping two long writes
     * would silently swap those values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.task_id);
        dest.writeString(this.exec_user_name);
        dest.writeLong(this.exec_user_id);
        dest.writeString(this.describe);
        dest.writeInt(this.examine_status);
        dest.writeLong(this.created_at);
    }

    protected Feedback(Parcel in) {
        this.id = in.readLong();
        this.task_id = in.readLong();
        this.exec_user_name = in.readString();
        this.exec_user_id = in.readLong();
        this.describe = in.readString();
        this.examine_status = in.readInt();
        this.created_at = in.readLong();
    }

    /**
     * Android uses this to rebuild Feedback objects and arrays from a parcel.
     */
    public static final Parcelable.Creator<Feedback> CREATOR = new Parcelable.Creator<Feedback>() {
        @Override
        public Feedback createFromParcel(Parcel source) {
            return new Feedback(source);
        }

        @Override
        public Feedback[] newArray(int size) {
            return new Feedback[size];
        }
    };
}
