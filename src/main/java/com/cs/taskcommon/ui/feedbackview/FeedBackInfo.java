package com.cs.taskcommon.ui.feedbackview;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

/**
 * One reply in a hidden danger's feedback thread.
 */
public class FeedBackInfo implements Parcelable {
    private long id;
    private String user_name;
    private int type;
    private long create_at;
    private String content;
    private List<Attachment> attachments;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return user_name;
    }

    public long getCreatedAt() {
        return create_at;
    }

    public String getContent() {
        return content;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public FeedBackInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.user_name);
        dest.writeInt(this.type);
        dest.writeLong(this.create_at);
        dest.writeString(this.content);
        dest.writeTypedList(this.attachments);
    }

    FeedBackInfo(Parcel in) {
        this.id = in.readLong();
        this.user_name = in.readString();
        this.type = in.readInt();
        this.create_at = in.readLong();
        this.content = in.readString();
        this.attachments = in.createTypedArrayList(Attachment.CREATOR);
    }

    public static final Creator<FeedBackInfo> CREATOR = new Creator<FeedBackInfo>() {
        @Override
        public FeedBackInfo createFromParcel(Parcel source) {
            return new FeedBackInfo(source);
        }

        @Override
        public FeedBackInfo[] newArray(int size) {
            return new FeedBackInfo[size];
        }
    };
}
