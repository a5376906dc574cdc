/*
 * Holds one question of the form together with the user's answer. The snake_case fields are the
 * names Gson reads from the server JSON and writes back when saving. The class is Parcelable so it
 * can travel in Intents and Bundles, and JgCompanyInfoCreator rebuilds it from a Parcel.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.companyBasic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 企业基本情况实体类
 */
public class JgCompanyInfo implements Parcelable {

    private long risk_item_id;
    private String question;
    private long type_id;
    private long type_pid;
    private String question_type;
    private String value;
    /**
     * Gson uses the no-arg constructor, so this default remains when the JSON has no final_result
     * field.
     */
    private String final_result = "";
    /**
     * These are the selectable options shown by the choice dialog; null means no dialog.
     */
    private List<String> answer;
    /**
     * 0 means not yet assigned; answersJson stamps a nanoTime value and mergeInfo carries it over.
     */
    private long old_id;
    private String description;

    public final static String ANSWERS_QUESTION = "answers_question";//回答问题
    /**
     * question_type is compared against these values; only CHOICE_QUESTION switches a row to the
     * choose view.
     */
    public final static String CHOICE_QUESTION = "choice_question";//选择题
    public final static String ACTUALITY = "actuality";
    /**
     * Passed as the category extra when the form is started.
     */
    public final static String INTRODUCTION = "introduction";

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

    public List<String> getAnswer() {
        return answer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly, or fields
        // shift into the wrong slots.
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

    public JgCompanyInfo() {
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them.
     */
    protected JgCompanyInfo(Parcel in) {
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

    /**
     * Android looks up this static CREATOR field by name to unparcel instances.
     */
    public static final Parcelable.Creator<JgCompanyInfo> CREATOR = new JgCompanyInfoCreator();
}
