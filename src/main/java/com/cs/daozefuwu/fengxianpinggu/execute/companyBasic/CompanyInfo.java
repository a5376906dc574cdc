/*
 * Holds one company info question and its answer, parsed by Gson from the snake_case keys and
 * passed between components as a Parcelable. A CHOICE_QUESTION type is rendered as a choice view,
 * while other types use free text. ACTUALITY is compared against the category to decide whether
 * rows are editable. Cached answers overwrite final_result, description and answer.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.companyBasic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CompanyInfo implements Parcelable {

    public static final String ANSWERS_QUESTION = "answers_question";     //答疑问答
    public static final String ACTUALITY = "actuality";                   //统筹实时
    public static final String INTRODUCTION = "introduction";             //公司介绍
    public static final String CHOICE_QUESTION = "choice_question";       //选择题

    private long risk_item_id;          //类似id
    private long task_item_id;
    private String question;            //问题
    private long type_id;
    private long type_pid;              //分类父id
    private String question_type;       //类型
    private String value;
    /**
     * Starts as an empty string. Because the class has a no-arg constructor, Gson keeps this
     * default when the key is absent, but an explicit JSON null replaces it.
     */
    private String final_result = "";   //答案
    private List<String> answer;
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

    public String getQuestion() {
        return question;
    }

    public String getQuestionType() {
        return question_type;
    }

    public long getRiskItemId() {
        return risk_item_id;
    }

    public long getTaskItemId() {
        return task_item_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor exactly, including writeStringList
        // paired with createStringArrayList for the answer list.
        dest.writeLong(this.risk_item_id);
        dest.writeLong(this.task_item_id);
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

    public CompanyInfo() {
    }

    public List<String> getAnswer() {
        return answer;
    }

    public void setFinalResult(String final_result) {
        this.final_result = final_result;
    }

    protected CompanyInfo(Parcel in) {
        this.risk_item_id = in.readLong();
        this.task_item_id = in.readLong();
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

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    /**
     * Android reads this static CREATOR to unparcel instances.
     */
    public static final Parcelable.Creator<CompanyInfo> CREATOR = new CompanyInfoCreator();
}
