/*
 * One reply under a hidden danger. Gson fills it from JSON, and it crosses between screens as a
 * Parcelable. The Parcel constructor must read the fields in the same order that writeToParcel
 * writes them: id, name, type, create time, content, attachments.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One reply under a hidden danger of the finished report.
 */
public class FeedBackInfo implements Parcelable {
    private long id;
    /**
     * Filled from the JSON key user_name.
     */
    @SerializedName("user_name")
    private String name;
    private int type;
    /**
     * Filled from the JSON key create_at.
     */
    @SerializedName("create_at")
    private long createTime;
    private String content;
    private List<Attachment> attachments;

    public FeedBackInfo() {
    }

    /**
     * Reads the fields in writeToParcel's order. Changing one side without the other shifts every
     * field after the change.
     */
    FeedBackInfo(Parcel in) {
        id = in.readLong();
        name = in.readString();
        type = in.readInt();
        createTime = in.readLong();
        content = in.readString();
        // Gives null when writeToParcel wrote a null list.
        attachments = in.createTypedArrayList(Attachment.CREATOR);
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    @Override
    public int describeContents() {
        // 0: the object carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeLong(createTime);
        dest.writeString(content);
        // A null list is written as a marker, and createTypedArrayList turns that marker back into
        // null.
        dest.writeTypedList(attachments);
    }

    public static final Parcelable.Creator<FeedBackInfo> CREATOR = new Parcelable.Creator<FeedBackInfo>() {
        @Override
        public FeedBackInfo createFromParcel(Parcel in) {
            return new FeedBackInfo(in);
        }

        @Override
        public FeedBackInfo[] newArray(int size) {
            return new FeedBackInfo[size];
        }
    };
}
