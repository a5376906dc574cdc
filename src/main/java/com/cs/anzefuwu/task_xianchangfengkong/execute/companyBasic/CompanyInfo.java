/*
 * Holds one question row of the company introduction form: the prompt, its type, the options it
 * offers, the chosen or typed result, a remark and attached media. CompanyInfoLoadTask builds
 * instances with Gson, the list row and its listeners edit them in place, and the activity turns
 * them back into JSON for the local cache. writeToParcel and the Parcel constructor must handle
 * fields in exactly the same order, and CREATOR hands parcels to CompanyInfoCreator, which calls
 * that constructor.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.companyBasic;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

public class CompanyInfo implements Parcelable {
    //选择题
    public static final String CHOICE_QUESTION = "choice_question";
    //问答题
    public static final String ANSWERS_QUESTION = "answers_question";
    //实际情况
    public static final String ACTUALITY = "actuality";
    //公司简介
    public static final String INTRODUCTION = "introduction";

    /**
     * risk_item_id is the key that matches a server row with its cached copy in mergeSavedInfo.
     */
    private long risk_item_id;
    private String question;
    private long type_id;
    private long type_pid;
    private String question_type;
    private String value;
    /**
     * Starts as an empty string when built with the no-argument constructor. The Parcel
     * constructor overwrites it with whatever was written, which may be null.
     */
    private String final_result ="";
    /**
     * These are the options for a choice question; showChoiceDialog opens nothing when this is
     * null.
     */
    private List<String> answer;

    //记录新增的唯一ID
    private long old_id;



    private String description;
    private String attachment_id;
    private List<Attachment> attachments;

    public CompanyInfo() {
    }

    public void setAttachmentId(String attachment_id) {
        this.attachment_id = attachment_id;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public String getDescription() {
        return description;
    }

    public String getFinalResult() {
        return final_result;
    }

    public long getOldId() {
        return old_id;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionType() {
        return question_type;
    }

    public long getRiskItemId() {
        return risk_item_id;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.risk_item_id);
        dest.writeString(this.question);
        dest.writeLong(this.type_id);
        dest.writeLong(this.type_pid);
        dest.writeString(this.question_type);
        dest.writeString(this.value);
        dest.writeString(this.final_result);
        dest.writeStringList(this.answer);
        dest.writeLong(this.old_id);
        dest.writeString(this.description);
        dest.writeString(this.attachment_id);
        dest.writeTypedList(this.attachments);
    }


    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFinalResult(String final_result) {
        this.final_result = final_result;
    }

    /**
     * Reads fields back in writeToParcel's order; createStringArrayList and createTypedArrayList
     * rebuild the two lists.
     */
    protected CompanyInfo(Parcel in) {
        this.risk_item_id = in.readLong();
        this.question = in.readString();
        this.type_id = in.readLong();
        this.type_pid = in.readLong();
        this.question_type = in.readString();
        this.value = in.readString();
        this.final_result = in.readString();
        this.answer = in.createStringArrayList();
        this.old_id = in.readLong();
        this.description = in.readString();
        this.attachment_id = in.readString();
        this.attachments = in.createTypedArrayList(Attachment.CREATOR);
    }

    public void setOldId(long old_id) {
        this.old_id = old_id;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public static final Creator<CompanyInfo> CREATOR = new CompanyInfoCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
