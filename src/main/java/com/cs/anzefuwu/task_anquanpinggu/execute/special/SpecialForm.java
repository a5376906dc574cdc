/*
 * Carries one question of a special check form between Android components as a Parcelable. It
 * holds task, item and task-item ids, the question text and answer list, and the result and review
 * texts with their _bak copies. It also holds a rectification reason and answer, the basis and
 * check project texts, the classify it belongs to, a tag and a check status. Status is
 * STATUS_UNCHECK (0), STATUS_RIGHT (1) or STATUS_ERROR (2). Setters exist only for status, the
 * final result, the review situation, their _bak copies and the rectification reason.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SpecialForm implements Parcelable {
    private long task_item_id;
    private long task_id;
    private long item_id;
    private String question;
    private String final_result;
    private String final_result_bak;
    /**
     * Starts as an empty string rather than null, so a record built without this value reads back
     * as empty.
     */
    private String rectify_answer = "";
    private String according;
    private String review_situation;
    private String review_situation_bak;
    private String rectify_reason;
    private String check_project;
    private long classify_id;
    private String classify;
    private int tag;
    /**
     * Starts as STATUS_UNCHECK, so a record that is never marked reads as unchecked.
     */
    private int status = STATUS_UNCHECK;
    private List<String> answer;
    public static final int STATUS_UNCHECK = 0;
    public static final int STATUS_RIGHT = 1;
    public static final int STATUS_ERROR = 2;

    public SpecialForm() {
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setFinalResultBak(String final_result_bak) {
        this.final_result_bak = final_result_bak;
    }

    public void setRectifyReason(String rectify_reason) {
        this.rectify_reason = rectify_reason;
    }

    public String getFinalResult() {
        return this.final_result;
    }

    public void setReviewSituationBak(String review_situation_bak) {
        this.review_situation_bak = review_situation_bak;
    }

    public long getItemId() {
        return this.item_id;
    }

    public String getQuestion() {
        return this.question;
    }

    public String getRectifyAnswer() {
        return this.rectify_answer;
    }

    public String getRectifyReason() {
        return this.rectify_reason;
    }

    public String getReviewSituation() {
        return this.review_situation;
    }

    public String getReviewSituationBak() {
        return this.review_situation_bak;
    }

    public int getTag() {
        return this.tag;
    }

    public long getTaskItemId() {
        return this.task_item_id;
    }

    /**
     * This write order is the parcel format. The Parcel constructor must read the same types in
     * the same order: three longs, nine strings, a long, a string, two ints, then the answer list.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.task_item_id);
        dest.writeLong(this.task_id);
        dest.writeLong(this.item_id);
        dest.writeString(this.question);
        dest.writeString(this.final_result);
        dest.writeString(this.final_result_bak);
        dest.writeString(this.rectify_answer);
        dest.writeString(this.according);
        dest.writeString(this.review_situation);
        dest.writeString(this.review_situation_bak);
        dest.writeString(this.rectify_reason);
        dest.writeString(this.check_project);
        dest.writeLong(this.classify_id);
        dest.writeString(this.classify);
        dest.writeInt(this.tag);
        dest.writeInt(this.status);
        // writeStringList writes a count before the items and marks a null list, so
        // createStringArrayList gives null back for it.
        dest.writeStringList(this.answer);
    }

    public void setFinalResult(String final_result) {
        this.final_result = final_result;
    }

    public List<String> getAnswer() {
        return this.answer;
    }

    public String getCheckProject() {
        return this.check_project;
    }

    public void setReviewSituation(String review_situation) {
        this.review_situation = review_situation;
    }

    public String getFinalResultBak() {
        return this.final_result_bak;
    }

    public String getAccording() {
        return this.according;
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<SpecialForm> CREATOR = new SpecialFormCreator();

    /**
     * Mirrors writeToParcel step for step. For example, if a long were written after task_id but
     * not read here, item_id would get that value and every later field would shift.
     */
    protected SpecialForm(Parcel in) {
        this.task_item_id = in.readLong();
        this.task_id = in.readLong();
        this.item_id = in.readLong();
        this.question = in.readString();
        this.final_result = in.readString();
        this.final_result_bak = in.readString();
        this.rectify_answer = in.readString();
        this.according = in.readString();
        this.review_situation = in.readString();
        this.review_situation_bak = in.readString();
        this.rectify_reason = in.readString();
        this.check_project = in.readString();
        this.classify_id = in.readLong();
        this.classify = in.readString();
        this.tag = in.readInt();
        this.status = in.readInt();
        this.answer = in.createStringArrayList();
    }
}
