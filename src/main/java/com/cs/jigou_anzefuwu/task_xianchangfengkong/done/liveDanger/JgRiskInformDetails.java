/*
 * Holds the full detail of one hazard report as returned by the detail endpoint, including its
 * attachments and feedback thread. Gson fills the snake_case fields from JSON. The Parcel
 * constructor and writeToParcel mirror each other over all twenty-five fields in one fixed order.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.feedback.FeedBackInfo;

import java.util.List;

/**
 * 企业隐患的详情的接口信息数据
 */
public class JgRiskInformDetails implements Parcelable {

    /**
     * The details activity passes this value to the feedback screen when the edit action is used.
     */
    private long task_item_id;
    private long task_id;
    private long item_id;
    private String question;
    private String answer;
    private long classify_id;
    private int task_group;
    private String tag;
    /**
     * Epoch seconds. The details screen multiplies it by 1000 before formatting and hides the time
     * line when it is zero or less.
     */
    private long created_at;
    private String final_result;
    /**
     * Parsed as an int here, while the list model keeps the same key as a String.
     */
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
    private List<Attachment> attachment;
    private String discovered_address;
    /**
     * Feedback entries shown as the details screen's list. A null or empty list switches that
     * screen to its empty state.
     */
    private List<FeedBackInfo> feedback;
    /**
     * Starts at 1. Gson runs the no-arg constructor and its initializers, so the 1 remains when
     * the JSON lacks the key. The Parcel constructor overwrites it from the stream.
     */
    private int hidden_trouble_grade=1;

    /**
     * Gson can create instances through this constructor, which is what lets the
     * hidden_trouble_grade default apply.
     */
    public JgRiskInformDetails() {
    }

    public List<Attachment> getAttachment() {
        return attachment;
    }

    public String getClassify() {
        return classify;
    }

    public long getCreatedAt() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscoveredAddress() {
        return discovered_address;
    }

    public List<FeedBackInfo> getFeedback() {
        return feedback;
    }

    public int getHiddenTroubleGrade() {
        return hidden_trouble_grade;
    }

    public String getQuestion() {
        return question;
    }

    public long getTaskItemId() {
        return task_item_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the Parcel layout. Each write must line up with the read at the same
        // position in the Parcel constructor.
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
        // Both typed lists need the element CREATORs on the read side, Attachment.CREATOR and
        // FeedBackInfo.CREATOR, placed at the same positions.
        dest.writeTypedList(this.attachment);
        dest.writeString(this.discovered_address);
        dest.writeTypedList(this.feedback);
        dest.writeInt(this.hidden_trouble_grade);
    }

    /**
     * Reads in the same order writeToParcel writes. Adding a field to one side without the other
     * shifts every later read.
     */
    protected JgRiskInformDetails(Parcel in) {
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
     * Required by Parcelable. The separate creator class calls the protected Parcel constructor.
     */
    public static final Creator<JgRiskInformDetails> CREATOR = new JgRiskInformDetailsCreator();
}
