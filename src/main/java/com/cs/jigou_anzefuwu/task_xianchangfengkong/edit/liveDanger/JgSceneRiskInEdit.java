/*
 * Holds one on-site risk record for editing: its ids, question and answer text, classification,
 * grade, description, address and attachments. SceneRiskTask parses records from JSON with a
 * default Gson, so the JSON keys must match these snake_case field names. Records move between
 * screens as a Parcelable, rebuilt through SceneRiskCreator. Identity rests on task_item_id alone:
 * equals and hashCode read only that id.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

public class JgSceneRiskInEdit implements Parcelable, Cloneable {
    /**
     * 任务item id
     */
    private long task_item_id;
    /**
     * 任务id
     */
    private long task_id;
    /**
     * task 问题id
     */
    private long item_id;
    /**
     * 问题名称
     */
    private String question;
    /**
     * 回答
     */
    private String answer;

    /**
     * 分类id
     */
    private long classify_id;
    /**
     * 任务组
     */
    private int task_group;
    private String tag;
    private long created_at;
    /**
     * 结果
     */
    private String final_result;
    /**
     * 风险分级
     */
    private String risk_grade;
    /**
     * 类型
     */
    private int question_type;
    /**
     * 附件id
     */
    private String attachment_id;
    /**
     * 现场描述
     */
    private String description;
    /**
     * 是否整改
     */
    private int is_rectify;
    /**
     * 现场风险等级
     */
    private int hidden_trouble_grade = 1;
    /**
     * 现场风险分类
     */
    private String classify;
    /**
     * A null list hides the image grid in SceneRiskItem, while an empty list still shows it.
     */
    private List<Attachment> attachment;
    private long old_id;
    private long changed_at;
    private long company_id;
    private long inspector_id;
    private long type_id;

    /**
     * 现场问题 发现的地址描述
     */
    private String discovered_address;

    /**
     * Any int is accepted, and SceneRiskItem renders it through LiveDangerGradeFormatter. Records
     * built by the no-arg constructor hold 1 until this is called.
     */
    public void setHiddenTroubleGrade(int hiddenTroubleGrade) {
        this.hidden_trouble_grade = hiddenTroubleGrade;
    }

    public void setTaskId(long taskId) {
        this.task_id = taskId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public Object clone() {
        // Object.clone gives a shallow copy. Strings and the attachment list are shared with the
        // original, so changing the list through either record changes both.
        JgSceneRiskInEdit sceneRiskInEdit = null;
        try {
            sceneRiskInEdit = (JgSceneRiskInEdit) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return sceneRiskInEdit;
    }

    public void setDiscoveredAddress(String discoveredAddress) {
        this.discovered_address = discoveredAddress;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * Casts without a type or null check, so a null or a foreign type throws. Records are equal
     * when they are the same stored item, that is when their task item ids match.
     */
    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits the way Long.hashCode does. For example, id 5 gives 5,
        // and id 2^32 gives 2^32 XOR 1, which casts to 1. This matches equals, which compares only
        // this id.
        return (int) (task_item_id ^ (task_item_id >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        // All other fields are ignored, so an edited clone still equals its original.
        JgSceneRiskInEdit sceneRisk = (JgSceneRiskInEdit) o;
        return sceneRisk.getTaskItemId() == getTaskItemId();
    }



    /**
     * Leaves every id at 0 and every string null, with hidden_trouble_grade at 1.
     */
    public JgSceneRiskInEdit() {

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
        // Prints every field under its raw name. The attachment list uses its own toString, and
        // the label omits the Jg prefix.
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

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type and order of each write must match the reads in the Parcel constructor. Adding
        // or moving a field on only one side shifts every later value.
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
        dest.writeString(this.attachment_id);
        dest.writeString(this.description);
        dest.writeInt(this.is_rectify);
        dest.writeInt(this.hidden_trouble_grade);
        dest.writeString(this.classify);
        // writeTypedList also accepts a null list, and createTypedArrayList reads it back as null.
        dest.writeTypedList(this.attachment);
        dest.writeLong(this.old_id);
        dest.writeLong(this.changed_at);
        dest.writeLong(this.company_id);
        dest.writeLong(this.inspector_id);
        dest.writeLong(this.type_id);
        dest.writeString(this.discovered_address);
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

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. SceneRiskCreator
     * reaches this constructor through CREATOR.
     */
    protected JgSceneRiskInEdit(Parcel in) {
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
        this.attachment_id = in.readString();
        this.description = in.readString();
        this.is_rectify = in.readInt();
        this.hidden_trouble_grade = in.readInt();
        this.classify = in.readString();
        // Rebuilds the attachments with Attachment.CREATOR. A null list written earlier comes back
        // null, not empty.
        this.attachment = in.createTypedArrayList(Attachment.CREATOR);
        this.old_id = in.readLong();
        this.changed_at = in.readLong();
        this.company_id = in.readLong();
        this.inspector_id = in.readLong();
        this.type_id = in.readLong();
        this.discovered_address = in.readString();
    }

    public void setAttachmentId(String attachmentId) {
        this.attachment_id = attachmentId;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public List<Attachment> getAttachment() {
        return attachment;
    }

    /**
     * Android looks up this public static field by name to rebuild records from a parcel and to
     * create arrays of them.
     */
    public static final Parcelable.Creator<JgSceneRiskInEdit> CREATOR = new SceneRiskCreator();
}
