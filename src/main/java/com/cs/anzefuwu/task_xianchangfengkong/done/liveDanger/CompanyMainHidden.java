/*
 * Holds one task item record: ids, the question and answer, grades, description, address, creation
 * time and attached files. It travels between screens as a Parcelable, so writeToParcel and the
 * Parcel constructor have to list the fields in the same order and with the same types. Only some
 * fields have getters; the rest are carried through the parcel but never read here.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

public class CompanyMainHidden implements Parcelable {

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
    /**
     * risk_grade is a String here, while RiskInformDetails keeps an int of the same name, so
     * values do not move between the two types without conversion.
     */
    private String risk_grade;
    private int question_type;
    /**
     * hidden_trouble_grade has no initializer, so an instance that never received a value for it
     * reports 0.
     */
    private int hidden_trouble_grade;
    private String attachment_id;
    private String description;
    private int is_rectify;
    private String classify;
    private long company_id;
    private String discovered_address;
    private List<Attachment> attachment;

    public long getTaskItemId() {
        return task_item_id;
    }

    public String getDescription() {
        return description;
    }

    public String getQuestion() {
        return question;
    }

    public long getCreatedAt() {
        return created_at;
    }

    public String getDiscoveredAddress() {
        return discovered_address;
    }

    public int getHiddenTroubleGrade() {
        return hidden_trouble_grade;
    }

    public List<Attachment> getAttachment() {
        return attachment;
    }

    public String getClassify() {
        return classify;
    }

    public CompanyMainHidden(){}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order, with attachment placed between classify and company_id, is the exact order
     * the Parcel constructor reads; any change must be made in both.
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
        dest.writeString(this.risk_grade);
        dest.writeInt(this.question_type);
        dest.writeInt(this.hidden_trouble_grade);
        dest.writeString(this.attachment_id);
        dest.writeString(this.description);
        dest.writeInt(this.is_rectify);
        dest.writeString(this.classify);
        // Attachment parcels itself; a null list is written as a null marker, and
        // createTypedArrayList returns null for it, so getAttachment can return null.
        dest.writeTypedList(this.attachment);
        dest.writeLong(this.company_id);
        dest.writeString(this.discovered_address);
    }

    protected CompanyMainHidden(Parcel in) {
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
     * Android looks up this public static field named CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<CompanyMainHidden> CREATOR = new CompanyMainHiddenCreator();
}
