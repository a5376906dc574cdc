/*
 * Holds one on-site hazard record as the edit screens use it: ids tying it to a task and item, the
 * question and description, classification, grade, address and photo attachments. It travels
 * between Android components through a Parcel, where the Parcel constructor must read fields in
 * exactly the order writeToParcel writes them. Identity for equals and hashCode rests on
 * task_item_id alone, so two records for the same stored item are equal even when their other
 * fields differ. clone makes a shallow copy.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

public class SceneRiskInEdit implements Parcelable, Cloneable {
    /**
     * Key of the stored item, and the only value equals and hashCode compare. No setter exists, so
     * a record made with the no-arg constructor keeps 0 here.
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
    private String risk_grade;
    private int question_type;
    private String attachment_id;
    private String description;
    private int is_rectify;
    /**
     * Starts at 1, so a record built by hand has grade 1 until set. The Parcel constructor
     * overwrites it with whatever value was written.
     */
    private int hidden_trouble_grade = 1;
    private String classify;
    /**
     * Photo list, sent through the Parcel as a typed list of Attachment; a null list is written as
     * null and read back as null.
     */
    private List<Attachment> attachment;
    private long old_id;
    private long changed_at;
    private long company_id;
    private long inspector_id;
    private long type_id;
    private String discovered_address;

    public void setHiddenTroubleGrade(int hiddenTroubleGrade) {
        this.hidden_trouble_grade = hiddenTroubleGrade;
    }

    public void setTaskId(long taskId) {
        this.task_id = taskId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Shallow copy via Object.clone: strings and the attachment list are shared with the original,
     * so a change to the list through one object shows in the other. The class implements
     * Cloneable, so the catch is not expected to run; if it did, null would be returned.
     */
    @Override
    public Object clone() {
        SceneRiskInEdit copy = null;
        try {
            copy = (SceneRiskInEdit)super.clone();
        } catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copy;
    }

    public void setDiscoveredAddress(String discoveredAddress) {
        this.discovered_address = discoveredAddress;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * Example: two records that both have task_item_id 12 but different descriptions are equal. A
     * null argument fails the instanceof test and gives false.
     */
    @Override
    public boolean equals(Object o) {
        // Two hazards are the same when they are the same stored item.
        return o instanceof SceneRiskInEdit && ((SceneRiskInEdit) o).task_item_id == task_item_id;
    }

    /**
     * Hashes only task_item_id, matching equals, so equal records fall in the same hash bucket;
     * keep the two in step if the key ever changes.
     */
    @Override
    public int hashCode() {
        return Long.hashCode(task_item_id);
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

    public long getTaskId() {
        return task_id;
    }

    public long getTaskItemId() {
        return task_item_id;
    }

    @Override
    public String toString() {
        return "SceneRiskInEdit{" +
                "task_item_id=" + task_item_id +
                ", task_id=" + task_id +
                ", item_id=" + item_id +
                ", question='" + question + '\'' +
                ", answer='" + answer + '\'' +
                ", classify_id=" + classify_id +
                ", task_group=" + task_group +
                ", tag='" + tag + '\'' +
                ", created_at=" + created_at +
                ", final_result='" + final_result + '\'' +
                ", risk_grade='" + risk_grade + '\'' +
                ", question_type=" + question_type +
                ", attachment_id='" + attachment_id + '\'' +
                ", description='" + description + '\'' +
                ", is_rectify=" + is_rectify +
                ", hidden_trouble_grade=" + hidden_trouble_grade +
                ", classify='" + classify + '\'' +
                ", attachment=" + attachment +
                ", old_id=" + old_id +
                ", changed_at=" + changed_at +
                ", company_id=" + company_id +
                ", inspector_id=" + inspector_id +
                ", type_id=" + type_id +
                ", discovered_address='" + discovered_address + '\'' +
                '}';
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds instances from a Parcel.
     */
    public static final Creator<SceneRiskInEdit> CREATOR = new SceneRiskInEditCreator();

    /**
     * Used when a record is built by hand; hidden_trouble_grade keeps its default of 1.
     */
    public SceneRiskInEdit() {}

    /**
     * Reads the fields back in the exact order and type that writeToParcel wrote them. Adding,
     * removing or reordering a field on one side and not the other shifts every later read.
     */
    protected SceneRiskInEdit(Parcel in) {
        task_item_id = in.readLong();
        task_id = in.readLong();
        item_id = in.readLong();
        question = in.readString();
        answer = in.readString();
        classify_id = in.readLong();
        task_group = in.readInt();
        tag = in.readString();
        created_at = in.readLong();
        final_result = in.readString();
        risk_grade = in.readString();
        question_type = in.readInt();
        attachment_id = in.readString();
        description = in.readString();
        is_rectify = in.readInt();
        hidden_trouble_grade = in.readInt();
        classify = in.readString();
        attachment = in.createTypedArrayList(com.cs.basemodule.bean.Attachment.CREATOR);
        old_id = in.readLong();
        changed_at = in.readLong();
        company_id = in.readLong();
        inspector_id = in.readLong();
        type_id = in.readLong();
        discovered_address = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(task_item_id);
        dest.writeLong(task_id);
        dest.writeLong(item_id);
        dest.writeString(question);
        dest.writeString(answer);
        dest.writeLong(classify_id);
        dest.writeInt(task_group);
        dest.writeString(tag);
        dest.writeLong(created_at);
        dest.writeString(final_result);
        dest.writeString(risk_grade);
        dest.writeInt(question_type);
        dest.writeString(attachment_id);
        dest.writeString(description);
        dest.writeInt(is_rectify);
        dest.writeInt(hidden_trouble_grade);
        dest.writeString(classify);
        // Written as a typed list so the reading side can rebuild each element with
        // Attachment.CREATOR.
        dest.writeTypedList(attachment);
        dest.writeLong(old_id);
        dest.writeLong(changed_at);
        dest.writeLong(company_id);
        dest.writeLong(inspector_id);
        dest.writeLong(type_id);
        dest.writeString(discovered_address);
    }

    public void setClassifyId(long classifyId) {
        this.classify_id = classifyId;
    }

    public String getAttachmentId() {
        return attachment_id;
    }

    public String getClassify() {
        return classify;
    }

    public long getClassifyId() {
        return classify_id;
    }

    public String getDescription() {
        return description;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachment_id = attachmentId;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this record and any
     * shallow clone of it.
     */
    public List<Attachment> getAttachment() {
        return attachment;
    }
}
