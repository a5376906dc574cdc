/*
 * Holds one question row of the editable safety-situation report: ids tying it to a task, the
 * question text, its option string, the chosen final result, a remark and a type that decides how
 * the row is shown. Getters turn null strings into empty strings, so callers can compare and split
 * without null checks. writeToParcel and the Parcel constructor handle the same nine fields in the
 * same order, and ReportParcelCreator calls that constructor, so adding a field means changing
 * both in step.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.companyBasic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description 编辑安全状态处对象
 *
 * */
public class JgCompanyInfoInEditReport implements Parcelable {
    /**
     * INTRODUCTION is the category the edit screen is started with; CHOICE_QUESTION is the only
     * type value the shown code compares against.
     */
    public static final String INTRODUCTION = "introduction"; // 单位简介
    public static final String CHOICE_QUESTION = "choice_question";// 单选题
    public static final String ANSWERS_QUESTION = "answers_question";
    public static final String ACTUALITY = "actuality"; // 实际情况
    private long task_item_id;
    private long task_id;
    private long risk_task_id;
    private long item_id;
    private String question;
    /**
     * For choice questions this holds the options separated by '&'; showChoiceDialog splits it, so
     * "A&B&C" gives three options.
     */
    private String answer;
    /**
     * The value the user picked or typed; the choice dialog writes it and CompanyInfoItem shows it
     * in both the choose and input views.
     */
    private String final_result;
    private String description;
    private String question_type;

    public JgCompanyInfoInEditReport() {
    }


    public String getAnswer() {
        return answer == null ? "" : answer;
    }

    /**
     * 最终的结果
     * @param final_result 结果串
     * */
    public void setFinalResult(String final_result) {
        this.final_result = final_result;
    }

    public String getFinalResult() {
        return final_result == null ? "" : final_result;
    }

    public String getQuestion() {
        return question == null ? "" : question;
    }

    /**
     *
     * 返回的是题目的类型，题目的类型，影响了前端展现的样式
     * type为choice_question时，是选择题的题目，前端就展示为选择题格式
     *
     * 题目类型(type)
     * */
    public String getQuestionType() {
        return question_type == null ? "" : question_type;
    }
    public long getTaskItemId() {
        return task_item_id;
    }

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

    /**
     * Must read fields in exactly the order writeToParcel wrote them, four longs and then five
     * strings; any mismatch shifts every later value.
     */
    protected JgCompanyInfoInEditReport(Parcel in) {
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

    public static final Parcelable.Creator<JgCompanyInfoInEditReport> CREATOR = new ReportParcelCreator();

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 备注
     * */
    public long getId() {
        return task_item_id;
    }

    /**
     * The finished report shows the question as the row's name and the answer as its content.
     */
    public String getName() {
        return question;
    }

    public String getContent() {
        return final_result;
    }

    public String getRemark() {
        return description;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }
}
