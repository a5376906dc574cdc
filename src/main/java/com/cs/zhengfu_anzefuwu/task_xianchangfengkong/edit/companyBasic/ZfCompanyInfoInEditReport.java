/*
 * Holds one question of a company's basic situation report: its ids, question text and type,
 * offered answer, chosen final result and remark. The snake_case field names match the JSON keys
 * Gson fills. Getters turn null strings into "". The Parcel constructor reads fields in exactly
 * the order writeToParcel writes them, so the object can travel in Intents.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyBasic;

import android.os.Parcel;
import android.os.Parcelable;

public class ZfCompanyInfoInEditReport implements Parcelable {
    /**
     * INTRODUCTION is the category the edit screen is opened with. CHOICE_QUESTION is the
     * question_type value that switches a row to a pick-from-list control.
     */
    public static final String INTRODUCTION = "introduction";
    public static final String ACTUALITY = "actuality";
    public static final String ANSWERS_QUESTION = "answers_question";
    public static final String CHOICE_QUESTION = "choice_question";
    private long task_item_id;
    private long task_id;
    private long risk_task_id;
    private long item_id;
    private String question;
    private String question_type;
    private String answer;
    private String final_result;
    private String description;

    /**
     * For choice questions this string holds the options joined by "&", which the edit screen
     * splits into dialog entries.
     */
    public String getAnswer() {
        return answer == null ? "" : answer;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }


    public void setFinalResult(String final_result) {
        this.final_result = final_result;
    }

    public String getFinalResult() {
        return final_result == null ? "" : final_result;
    }

    public String getQuestion() {
        return question == null ? "" : question;
    }

    public String getQuestionType() {
        return question_type == null ? "" : question_type;
    }

    public long getTaskItemId() {
        return task_item_id;
    }

    public ZfCompanyInfoInEditReport() {
    }


    /**
     * question_type is written last, after description, not in declaration order. A new field must
     * go at the same position here and in the Parcel constructor, or every later read shifts onto
     * the wrong field.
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
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ZfCompanyInfoInEditReport(Parcel in) {
        this.task_item_id = in.readLong();
        this.task_id = in.readLong();
        this.risk_task_id = in.readLong();
        this.item_id = in.readLong();
        this.question = in.readString();
        this.answer = in.readString();
        this.final_result = in.readString();
        this.description = in.readString();
        this.question_type = in.readString();
    }

    public static final Creator<ZfCompanyInfoInEditReport> CREATOR = new ZfCompanyInfoInEditReportCreator();
}
