/*
 * Parcelable record of one scene hazard from the detail endpoint: question, classification,
 * grades, discovery time and place, and attachments. RentHiddenDangerLoader has Gson fill the
 * snake_case fields straight from JSON. The getters turn null strings into empty ones, so the
 * detail screen can pass them straight to LineViewUtils. writeToParcel and the Parcel constructor
 * must handle fields in the same order, and RentHiddenDangerCreator rebuilds instances through
 * that constructor.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.danger;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

public class RentHiddenDanger implements Parcelable {
    /**
     * By default Gson maps JSON keys to fields of the same name, so renaming a field stops that
     * key from being parsed.
     */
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
    private String customer_id;
    private String inspector_id;
    private long type_id;
    private long discovered_time;
    private String discovered_address;
    private int hidden_trouble_grade;
    private List<Attachment> attachment;

    /**
     * Leaves every field at its default: zero for numbers, null for strings and the list.
     */
    public RentHiddenDanger() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * May return null; the detail screen hides the image line in that case.
     */
    public List<Attachment> getAttachment() {
        return attachment;
    }

    /**
     * Turns null into an empty string so callers need no null check. getDescription,
     * getDiscoveredAddress and getQuestion do the same.
     */
    public String getClassify() {
        return classify == null ? "" : classify;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getDiscoveredAddress() {
        return discovered_address == null ? "" : discovered_address;
    }

    /**
     * Returns the raw grade number; the detail screen turns it into a label with
     * SceneRiskAdapter.getRiskLevelText.
     */
    public int getHiddenTroubleGrade() {
        return hidden_trouble_grade;
    }

    public String getQuestion() {
        return question == null ? "" : question;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of the writes defines the parcel layout: 25 values mixing longs, ints and
        // strings, ending with the attachment list.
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
        dest.writeString(this.customer_id);
        dest.writeString(this.inspector_id);
        dest.writeLong(this.type_id);
        dest.writeLong(this.discovered_time);
        dest.writeString(this.discovered_address);
        dest.writeInt(this.hidden_trouble_grade);
        // A null list is written as a marker and read back as null.
        dest.writeTypedList(this.attachment);
    }

    /**
     * Reads each value in the same order and with the same type as it was written. One mismatch
     * shifts every later field.
     */
    protected RentHiddenDanger(Parcel in) {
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
        this.customer_id = in.readString();
        this.inspector_id = in.readString();
        this.type_id = in.readLong();
        this.discovered_time = in.readLong();
        this.discovered_address = in.readString();
        this.hidden_trouble_grade = in.readInt();
        this.attachment = in.createTypedArrayList(Attachment.CREATOR);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<RentHiddenDanger> CREATOR = new RentHiddenDangerCreator();
}
