/*
 * Holds the full detail of one task item: question and answer, grades, description, address, ids,
 * times, attachments and a list of FeedBackInfo entries. It moves between screens as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same order, and the nested Attachment and
 * FeedBackInfo lists are parceled through their own CREATOR fields. Getters expose only some of
 * the fields.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

public class RiskInformDetails implements Parcelable {
  private long task_item_id;
    private long task_id;
    private long item_id;
    private String question;
    private String answer;
    private long classify_id;
    private int task_group;
    private String tag;
    private long created_at;
    private String final_result;
    private int risk_grade;
    private int question_type;
    private String attachment_id;
    private String description;
    private int is_rectify;
    private String classify;
    private long old_id;
    private long changed_at;
    private long company_id;
    private long inspector_id;
    private long type_id;
    private String discovered_address;
    /**
     * Starts at 1 for instances built without a value for it; the Parcel constructor overwrites it
     * with whatever was written, so a parceled copy keeps its grade.
     */
    private int hidden_trouble_grade = 1;
    private List<Attachment> attachment;
    /**
     * Each FeedBackInfo is parceled by its own writeToParcel inside this object's parcel, so
     * changing FeedBackInfo's field order also breaks reading here.
     */
    private List<FeedBackInfo> feedback;

    public String getDiscoveredAddress() {
        return discovered_address;
    }

    public int getHiddenTroubleGrade() {
        return hidden_trouble_grade;
    }

    public long getCreatedAt() {
        return created_at;
    }

    public long getTaskItemId() {
        return task_item_id;
    }

    public String getQuestion() {
        return question;
    }

    public String getDescription() {
        return description;
    }

    public List<Attachment> getAttachment() {
        return attachment;
    }

    public List<FeedBackInfo> getFeedback() {
        return feedback;
    }

    public String getClassify() {
        return classify;
    }

    public RiskInformDetails(){}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The tail order attachment, discovered_address, feedback, hidden_trouble_grade differs from
     * the declaration order; the Parcel constructor follows this write order, not the
     * declarations, so keep the two in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.task_item_id);
        dest.writeLong(this.task_id);
        dest.writeLong(this.item_id);
        dest.writeString(this.question);
        dest.writeString(this.answer);
        dest.writeLong(this.classify_id);
        dest.writeInt(this.task_group);
        dest.writeString(this.tag);
        dest.writeLong(this.created_at);
        dest.writeString(this.final_result);
        dest.writeInt(this.risk_grade);
        dest.writeInt(this.question_type);
        dest.writeString(this.attachment_id);
        dest.writeString(this.description);
        dest.writeInt(this.is_rectify);
        dest.writeString(this.classify);
        dest.writeLong(this.old_id);
        dest.writeLong(this.changed_at);
        dest.writeLong(this.company_id);
        dest.writeLong(this.inspector_id);
        dest.writeLong(this.type_id);
        dest.writeTypedList(this.attachment);
        dest.writeString(this.discovered_address);
        // Null attachment or feedback lists are written as null markers and read back as null, so
        // getFeedback and getAttachment can return null.
        dest.writeTypedList(this.feedback);
        dest.writeInt(this.hidden_trouble_grade);
    }

    protected RiskInformDetails(Parcel in) {
        this.task_item_id = in.readLong();
        this.task_id = in.readLong();
        this.item_id = in.readLong();
        this.question = in.readString();
        this.answer = in.readString();
        this.classify_id = in.readLong();
        this.task_group = in.readInt();
        this.tag = in.readString();
        this.created_at = in.readLong();
        this.final_result = in.readString();
        this.risk_grade = in.readInt();
        this.question_type = in.readInt();
        this.attachment_id = in.readString();
        this.description = in.readString();
        this.is_rectify = in.readInt();
        this.classify = in.readString();
        this.old_id = in.readLong();
        this.changed_at = in.readLong();
        this.company_id = in.readLong();
        this.inspector_id = in.readLong();
        this.type_id = in.readLong();
        this.attachment = in.createTypedArrayList(Attachment.CREATOR);
        this.discovered_address = in.readString();
        this.feedback = in.createTypedArrayList(FeedBackInfo.CREATOR);
        this.hidden_trouble_grade = in.readInt();
    }

    /**
     * Android uses this public static CREATOR field to rebuild instances from a parcel.
     */
    public static final Creator<RiskInformDetails> CREATOR = new RiskInformDetailsCreator();
}
