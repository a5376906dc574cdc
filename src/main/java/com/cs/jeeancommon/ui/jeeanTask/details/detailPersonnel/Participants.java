/*
 * Parcelable record of one task participant, able to travel between activities inside an Intent.
 * writeToParcel and the Parcel constructor handle the eleven fields in the same order. CREATOR
 * hands rebuilding to ParticipantsCreator, which calls that constructor. Only the name and avatar
 * fields have accessors, and their getters turn null into an empty string.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailPersonnel;

import android.os.Parcel;
import android.os.Parcelable;

public class Participants implements Parcelable {

    //私有成员变量
    private long id;                //id
    private long service_task_id;   //服务事件id
    private long user_id;           //用户id
    private String user_name;       //用户名称
    private String phone;
    private long created_at;        //创建时间
    private long changed_at;
    private long creator_id;        //创建人id
    private String creator_name;    //创建人名称
    private String user_profile;    //用户头像
    private int is_prize;           //是否中奖

    public Participants() {

    }

    //私有成员get、set方法
    public String getUserName() {

        // Returns an empty string for null, so callers can display the value without their own
        // null check.
        return user_name == null ? "" : user_name;
    }

    public String getUserProfile() {

        return user_profile == null ? "" : user_profile;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order is the wire format: it must match the reads in Participants(Parcel)
        // field for field, or later fields come back shifted.
        dest.writeLong(id);
        dest.writeLong(service_task_id);
        dest.writeLong(user_id);
        dest.writeString(user_name);
        dest.writeString(phone);
        dest.writeLong(created_at);
        dest.writeLong(changed_at);
        dest.writeLong(creator_id);
        dest.writeString(creator_name);
        dest.writeString(user_profile);
        dest.writeInt(is_prize);
    }

    protected Participants(Parcel in) {

        id = in.readLong();
        service_task_id = in.readLong();
        user_id = in.readLong();
        user_name = in.readString();
        phone = in.readString();
        created_at = in.readLong();
        changed_at = in.readLong();
        creator_id = in.readLong();
        creator_name = in.readString();
        user_profile = in.readString();
        is_prize = in.readInt();
    }

    /**
     * Android finds this public static field by name when it recreates instances from a Parcel.
     */
    public static final Creator<Participants> CREATOR = new ParticipantsCreator();


    @Override
    public int describeContents() {
        return 0;
    }

    public void setUserName(String user_name) {
        this.user_name = user_name;
    }

    public void setUserProfile(String user_profile) {
        this.user_profile = user_profile;
    }
}
