/*
 * Holds one feedback entry on a hidden danger: who wrote it, a type code, the creation time, the
 * text and attachments. It is parceled inside the feedback list of RiskInformDetails, so its write
 * and read orders must match exactly.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

public class FeedBackInfo implements Parcelable {

    /**
     * Named codes 1 to 5 for the type field.
     */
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
    private List<Attachment> attachments;

    public long getCreateAt() {
        return create_at;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public String getUserName() {
        return user_name;
    }

    public FeedBackInfo(){}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in the same order the Parcel constructor reads them; a mismatch here
     * would also shift every field read after it in an enclosing RiskInformDetails parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.hidden_danger_id);
        dest.writeString(this.user_name);
        dest.writeLong(this.user_id);
        dest.writeInt(this.type);
        dest.writeLong(this.create_at);
        dest.writeString(this.content);
        // A null attachments list is written as a null marker and comes back as null.
        dest.writeTypedList(this.attachments);
    }

    protected FeedBackInfo(Parcel in) {
        this.id = in.readLong();
        this.hidden_danger_id = in.readLong();
        this.user_name = in.readString();
        this.user_id = in.readLong();
        this.type = in.readInt();
        this.create_at = in.readLong();
        this.content = in.readString();
        this.attachments = in.createTypedArrayList(Attachment.CREATOR);
    }

    /**
     * The public static CREATOR is required so that createTypedArrayList in RiskInformDetails can
     * rebuild these entries.
     */
    public static final Creator<FeedBackInfo> CREATOR = new FeedBackInfoCreator();
}
