/*
 * Holds one question item of a company check form, together with its answers, the result entered
 * for it and a rectification remark. Edit callbacks change final_result and rectify_remark and
 * then redraw the row. The String getters return an empty string instead of null, so callers never
 * receive null from them. The item moves between screens as a Parcelable, and writeToParcel and
 * the Parcel constructor handle the same seventeen fields in the same order.
 */
package com.cs.huanzefuwu.task_huanzefengkong.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FkCompanyInfo implements Parcelable {

    /**
     * Values that question_type can hold, as listed on that field.
     */
    public static final String BASICINFO = "basicinfo";
    public static final String CHOICE_QUESTION = "choice_question";//选择题
    public static final String ANSWERS_QUESTION = "answers_question";
    public static final String ACTUALITY = "actuality";

    //tag 的取值
    public static final int FKCOMPANYINFO = 1;
    public static final int FKCOMPANYINFOEDIT = 2;

    private long item_id;

    /**
     * old_id is set only through setOldId and is parceled near the end, after description.
     */
    private long old_id;

    private long risk_item_id;

    private long task_item_id;

    private long task_id;

    private long classify_id;//试题分类 id

    private String classify;//试题分类

    private String question;

    private String standard_answer;//正确答案

    private String question_type;  //basicinfo、choice_question、answers_question、actuality

    private List<String> optional_answers;  //选择答案

    private List<String> answer;

    /**
     * Edit callbacks replace final_result whole; the multi-choice callback stores the joined names
     * of all picks.
     */
    private String final_result;

    //整改意见
    private String rectify_remark;

    private long created_at;  //创建时间

    private String description;//描述

    private int tag;

    public FkCompanyInfo() {
    }

    public void setOldId(long id) {
        this.old_id = id;
    }

    public long getClassifyId() {
        return classify_id;
    }

    public void setRectifyRemark(String rectify_remark) {
        this.rectify_remark = rectify_remark;
    }

    /**
     * A new FkCompanyInfo() returns an empty string here, not null.
     */
    public String getFinalResult() {
        if (final_result == null) {
            return "";
        }
        return final_result;
    }

    public long getItemId() {
        return item_id;
    }

    public long getOldId() {
        return old_id;
    }

    public String getQuestion() {
        if (question == null) {
            return "";
        }
        return question;
    }

    public String getQuestionType() {
        if (question_type == null) {
            return "";
        }
        return question_type;
    }

    public String getRectifyRemark() {
        if (rectify_remark == null) {
            return "";
        }
        return rectify_remark;
    }

    public long getRiskItemId() {
        return risk_item_id;
    }

    public int getTag() {
        return tag;
    }

    public long getTaskId() {
        return task_id;
    }

    public long getTaskItemId() {
        return task_item_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is not the field order: created_at follows question_type, and old_id comes
     * after description. FkCompanyInfo(Parcel) must read in exactly this order, and any new field
     * must be added at the same place in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.item_id);
        dest.writeLong(this.risk_item_id);
        dest.writeLong(this.task_item_id);
        dest.writeLong(this.task_id);
        dest.writeLong(this.classify_id);
        dest.writeString(this.classify);
        dest.writeString(this.question);
        dest.writeString(this.standard_answer);
        dest.writeString(this.question_type);
        dest.writeLong(this.created_at);
        // writeStringList accepts a null list, and createStringArrayList reads it back as null.
        dest.writeStringList(this.answer);
        dest.writeStringList(this.optional_answers);
        dest.writeInt(this.tag);
        dest.writeString(this.final_result);
        dest.writeString(this.description);
        dest.writeLong(this.old_id);
        dest.writeString(this.rectify_remark);
    }

    /**
     * Mirrors writeToParcel step by step; any mismatch shifts every later value into the wrong
     * field.
     */
    protected FkCompanyInfo(Parcel in) {
        this.item_id = in.readLong();
        this.risk_item_id = in.readLong();
        this.task_item_id = in.readLong();
        this.task_id = in.readLong();
        this.classify_id = in.readLong();
        this.classify = in.readString();
        this.question = in.readString();
        this.standard_answer = in.readString();
        this.question_type = in.readString();
        this.created_at = in.readLong();
        this.answer = in.createStringArrayList();
        this.optional_answers = in.createStringArrayList();
        this.tag = in.readInt();
        this.final_result = in.readString();
        this.description = in.readString();
        this.old_id = in.readLong();
        this.rectify_remark = in.readString();
    }

    public static final Parcelable.Creator<FkCompanyInfo> CREATOR = new Parcelable.Creator<FkCompanyInfo>() {
        @Override
        public FkCompanyInfo createFromParcel(Parcel source) {
            return new FkCompanyInfo(source);
        }

        @Override
        public FkCompanyInfo[] newArray(int size) {
            return new FkCompanyInfo[size];
        }
    };

    /**
     * Can return null, because this getter has no empty fallback, unlike the String getters.
     */
    public List<String> getAnswer() {
        return answer;
    }

    public void setFinalResult(String final_result) {
        this.final_result = final_result;
    }

    public String getDescription() {
        if (description == null) {
            return "";
        }
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
