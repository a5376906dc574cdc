/*
 * Parcelable answer model whose snake_case fields hold an answer's ids, content, attachments,
 * expert and timestamps. Its string getters turn null into an empty string, except getAttachment.
 * writeToParcel and the Parcel constructor must list the fields in exactly the same order and with
 * the same types, or the values read back go to the wrong fields.
 */
package com.cs.safetyforum.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

public class WdAnswerList implements Parcelable {
    private long id;
    private long question_id;
    private String content;
    private String attachment_ids;
    private int status;
    private String expert_id;
    private String expert_name;
    private long created_at;
    private long changed_at;
    private List<Attachment> attachment;
    private String is_answer;
    private String profile;

    /**
     * May return null; unlike the string getters, there is no default here.
     */
    public List<Attachment> getAttachment() {
        return attachment;
    }

    public long getChangedAt() {
        return changed_at;
    }

    /**
     * Returns an empty string for null, so callers can display it without a null check.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public String getExpertName() {
        return expert_name == null ? "" : expert_name;
    }

    public long getId() {
        return id;
    }

    public String getIsAnswer() {
        return is_answer == null ? "" : is_answer;
    }

    public String getProfile() {
        return profile == null ? "" : profile;
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds the object from a Parcel.
     */
    public static final Creator<WdAnswerList> CREATOR = new WdAnswerListCreator();

    public WdAnswerList() {
    }


    /**
     * Writes the values in a fixed order that the Parcel constructor reads back one for one; a
     * field added here must be added at the same point there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.question_id);
        dest.writeString(this.content);
        dest.writeString(this.attachment_ids);
        dest.writeInt(this.status);
        dest.writeString(this.expert_id);
        dest.writeString(this.expert_name);
        dest.writeLong(this.created_at);
        dest.writeLong(this.changed_at);
        dest.writeTypedList(this.attachment);
        dest.writeString(this.is_answer);
        dest.writeString(this.profile);
    }

    protected WdAnswerList(Parcel in) {
        this.id = in.readLong();
        this.question_id = in.readLong();
        this.content = in.readString();
        this.attachment_ids = in.readString();
        this.status = in.readInt();
        this.expert_id = in.readString();
        this.expert_name = in.readString();
        this.created_at = in.readLong();
        this.changed_at = in.readLong();
        // A null list is written as -1 by writeTypedList and read back here as null, so null
        // survives the round trip.
        this.attachment = in.createTypedArrayList(Attachment.CREATOR);
        this.is_answer = in.readString();
        this.profile = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
