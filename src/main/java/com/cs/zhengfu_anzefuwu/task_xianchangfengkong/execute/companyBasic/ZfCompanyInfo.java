/*
 * Holds one company-information question together with the user's answer. It is filled by Gson
 * from server or cached JSON and passed between screens as a Parcelable. The snake_case field
 * names match the JSON keys because Gson maps fields by name. The answer text lives in
 * final_result, remarks in description, and old_id is an identifier assigned on the device that
 * the form keeps across saves.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.companyBasic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ZfCompanyInfo implements Parcelable {
    /**
     * Category values, where INTRODUCTION is the one the basic-info screen sends.
     */
    public static final String INTRODUCTION = "introduction";
    public static final String ACTUALITY = "actuality";
    /**
     * Values of question_type. Only CHOICE_QUESTION gets a dialog and a chooser view, and every
     * other type is shown as a text input.
     */
    public static final String ANSWERS_QUESTION = "answers_question";
    public static final String CHOICE_QUESTION = "choice_question";
    /**
     * Defaults to an empty string, and because Gson uses the no-argument constructor, JSON that
     * lacks this key keeps that default.
     */
    private String final_result = "";
    private long risk_item_id;
    private String question;
    private long type_id;
    private long type_pid;
    private String question_type;
    private String value;
    /**
     * Options offered for a choice question, where null means no dialog opens.
     */
    private List<String> answer;
    /**
     * Zero means unassigned, and the form fills it with System.nanoTime before saving.
     */
    private long old_id;
    private String description;

    public void setDescription(String description) {
        this.description = description;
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

    public static final Creator<ZfCompanyInfo> CREATOR = new ZfCompanyInfoCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly, so a
        // new field goes at the same spot in both.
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
    }

    public void setOldId(long old_id) {
        this.old_id = old_id;
    }

    public void setFinalResult(String final_result) {
        this.final_result = final_result;
    }

    public ZfCompanyInfo() {
    }

    public List<String> getAnswers() {
        return answer;
    }

    protected ZfCompanyInfo(Parcel in) {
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
    }

}
