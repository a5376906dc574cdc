/*
 * Holds one reported hazard row from the completed-task list response. Gson fills the snake_case
 * fields directly from JSON, and only some of them have getters. The object can also travel
 * through a Parcel. writeToParcel and the Parcel constructor must handle the same twenty fields in
 * the same order. CREATOR delegates to JgCompanyMainHiddenCreator, which calls that constructor.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

/**
 * 企业隐患item model
 */
public class JgCompanyMainHidden implements Parcelable {

    /**
     * JgCompanyMainHiddenItem.equals compares rows by this value, and the list screen passes it to
     * the details screen as the lookup key.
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
     * Epoch seconds. The list row multiplies it by 1000 before formatting, and a value of zero or
     * less hides the time line.
     */
    private long created_at;
    private String final_result;
    /**
     * Kept as a String here, whereas JgRiskInformDetails reads the risk_grade key as an int.
     */
    private String risk_grade;
    private int question_type;
    /**
     * A numeric grade that the list row turns into display text through LiveDangerGradeFormatter.
     */
    private int hidden_trouble_grade;
    private String attachment_id;
    private String description;
    private int is_rectify;
    private String classify;
    private List<Attachment> attachment;
    private long company_id;
    private String discovered_address;

    /**
     * No-arg constructor that Gson can use to instantiate the model before filling fields from
     * JSON.
     */
    public JgCompanyMainHidden() {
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
        // The write order is the Parcel layout. Each write here must line up with the read at the
        // same position in the Parcel constructor, or every later field is read from the wrong
        // place.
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
        dest.writeString(this.risk_grade);
        dest.writeInt(this.question_type);
        dest.writeInt(this.hidden_trouble_grade);
        dest.writeString(this.attachment_id);
        dest.writeString(this.description);
        dest.writeInt(this.is_rectify);
        dest.writeString(this.classify);
        // writeTypedList records the list length, and null is recorded distinctly, so
        // createTypedArrayList can restore either null or the list.
        dest.writeTypedList(this.attachment);
        dest.writeLong(this.company_id);
        dest.writeString(this.discovered_address);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel writes them.
     * JgCompanyMainHiddenCreator builds instances through this constructor.
     */
    protected JgCompanyMainHidden(Parcel in) {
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
        this.risk_grade = in.readString();
        this.question_type = in.readInt();
        this.hidden_trouble_grade = in.readInt();
        this.attachment_id = in.readString();
        this.description = in.readString();
        this.is_rectify = in.readInt();
        this.classify = in.readString();
        this.attachment = in.createTypedArrayList(Attachment.CREATOR);
        this.company_id = in.readLong();
        this.discovered_address = in.readString();
    }

    /**
     * Required by Parcelable. The separate creator class constructs instances through the
     * protected Parcel constructor.
     */
    public static final Creator<JgCompanyMainHidden> CREATOR = new JgCompanyMainHiddenCreator();
}
