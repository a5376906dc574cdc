package com.cs.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FeedBackInfo implements Parcelable {
    public static final int TYPE_COMPANY = 1;
    public static final int TYPE_BROKER = 2;
    public static final int TYPE_INSURE = 3;
    public static final int TYPE_SAFETY = 4;
    public static final int TYPE_EXPERT = 5;
    private long id;
    private long hidden_danger_id;
    private String user_name;
    private long user_id;
    private int type;
    private long create_at;
    private String content;
    private List<AttachMent> attachments;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.hidden_danger_id);
        dest.writeString(this.user_name);
        dest.writeLong(this.user_id);
        dest.writeInt(this.type);
        dest.writeLong(this.create_at);
        dest.writeString(this.content);
        dest.writeTypedList(this.attachments);
    }

    public FeedBackInfo() {
    }

    protected FeedBackInfo(Parcel in) {
        this.id = in.readLong();
        this.hidden_danger_id = in.readLong();
        this.user_name = in.readString();
        this.user_id = in.readLong();
        this.type = in.readInt();
        this.create_at = in.readLong();
        this.content = in.readString();
        this.attachments = in.createTypedArrayList(AttachMent.CREATOR);
    }

    public static final Parcelable.Creator<FeedBackInfo> CREATOR = new FeedBackInfoCreator();
}
