/*
 * Parcelable model of one question in the company basic-info edit list: the ids tying it to a
 * task, the question text and type, the offered answer string, the chosen final result, a remark
 * and attached files. List rows display these values, while dialogs and picker listeners write
 * back final_result, description and attachments in place. The whole list is then serialized with
 * Gson for upload, so the field names double as JSON keys.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.companyBasic;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

/**
 * 描述:企业基本信息编辑
 */

public class CompanyInfoInEditReport implements Parcelable {

    private long task_item_id;
    private long task_id;
    private long risk_task_id;
    private long item_id;
    private String question;
    /**
     * For choice questions this holds all options joined by &, which the activity splits into the
     * dialog list.
     */
    private String answer;
    /**
     * The selected or entered answer; rows show it as the value of their input or choose widget.
     */
    private String final_result;
    private String description;
    private String question_type;
    private List<Attachment> attachment;
    /**
     * Comma-joined ids of the picked attachments, kept in step with the attachment list by the
     * picker count listener.
     */
    private String attachment_id;

    /**
     * Category value sent when the edit list is opened; the two question-type constants below
     * decide between the choice and input widgets.
     */
    public static final String INTRODUCTION = "introduction";//企业简介标识符
    public static final String CHOICE_QUESTION = "choice_question";  //选择题
    public static final String ANSWERS_QUESTION = "answers_question"; //回答题
    public static final String ACTUALITY = "actuality";//现况

    public void setAttachment(List<Attachment> attachment) {
        this.attachment = attachment;
    }

    public List<Attachment> getAttachment() {
        return attachment;
    }

    public void setFinalResult(String finalResult) {
        this.final_result = finalResult;
    }

    public String getFinalResult() {
        return final_result;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionType() {
        return question_type;
    }

    public long getTaskItemId() {
        return task_item_id;
    }

    public CompanyInfoInEditReport() {
    }

    /**
     * Write order must match the read order in the Parcel constructor exactly, so a new field has
     * to go in at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.task_item_id);
        dest.writeLong(this.task_id);
        dest.writeLong(this.risk_task_id);
        dest.writeLong(this.item_id);
        dest.writeString(this.question);
        dest.writeString(this.answer);
        dest.writeString(this.final_result);
        dest.writeString(this.description);
        dest.writeString(this.question_type);
        dest.writeTypedList(this.attachment);
        dest.writeString(this.attachment_id);
    }

    protected CompanyInfoInEditReport(Parcel in) {
        this.task_item_id = in.readLong();
        this.task_id = in.readLong();
        this.risk_task_id = in.readLong();
        this.item_id = in.readLong();
        this.question = in.readString();
        this.answer = in.readString();
        this.final_result = in.readString();
        this.description = in.readString();
        this.question_type = in.readString();
        // Reads with Attachment's creator to mirror writeTypedList; a list written as null comes
        // back as null.
        this.attachment = in.createTypedArrayList(Attachment.CREATOR);
        this.attachment_id = in.readString();
    }

    public static final Parcelable.Creator<CompanyInfoInEditReport> CREATOR = new CompanyInfoInEditReportCreator();

    public void setAttachmentId(String attachId) {
        this.attachment_id = attachId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAnswer() {
        return answer;
    }
}
