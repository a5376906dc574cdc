/*
 * Holds one question of a form as Gson parses it from the record list response: the question, its
 * group (classify), the chosen score, an expert remark and the score choices. Gson matches JSON
 * keys to field names, so the snake_case fields must keep the response's key names.
 * HiddenDangerListActivity shows each Form through FormItem and changes final_score and
 * supplementary in place from its dialogs. It then reads task_item_id, final_score and
 * supplementary back when saving. The Parcel constructor and writeToParcel let it travel as a
 * Parcelable, rebuilt by FormCreator.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Form implements Parcelable {
    private String question_type;
    private String question;

    /**
     * Groups questions: renderForms uses this id to keep only the first classify title of each
     * group.
     */
    private int classify_id;
    private String classify;
    private int form_record_id;
    /**
     * Identifies the question in the save payload; a long, so it is parceled with writeLong.
     */
    private long task_item_id;
    /**
     * Holds one of the strings from score_options once the user picks it; null until a score is
     * chosen.
     */
    private String final_score;

    private int default_score;
    private int total_score;
    /**
     * Expert remark text entered through the bottom input dialog; null until entered.
     */
    private String supplementary;

    /**
     * Choices shown by showOptionsDialog; when null, that dialog never opens.
     */
    private List<String> score_options;

    public Form() {
    }

    public String getClassify() {
        return classify;
    }

    public int getClassifyId() {
        return classify_id;
    }

    public String getFinalScore() {
        return final_score;
    }

    public String getQuestion() {
        return question;
    }

    public List<String> getScoreOptions() {
        return score_options;
    }

    public String getSupplementary() {
        return supplementary;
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
        dest.writeLong(this.task_item_id);
        dest.writeInt(this.form_record_id);
        dest.writeString(this.question_type);
        dest.writeString(this.question);
        dest.writeString(this.classify);
        dest.writeInt(this.classify_id);
        dest.writeString(this.final_score);
        dest.writeInt(this.default_score);
        dest.writeInt(this.total_score);
        dest.writeString(this.supplementary);
        dest.writeStringList(this.score_options);
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setFinalScore(String final_score) {
        this.final_score = final_score;
    }

    public void setSupplementary(String supplementary) {
        this.supplementary = supplementary;
    }

    /**
     * Reads in the same order writeToParcel wrote, so each value lands in its own field.
     */
    protected Form(Parcel in) {
        this.task_item_id = in.readLong();
        this.form_record_id = in.readInt();
        this.question_type = in.readString();
        this.question = in.readString();
        this.classify = in.readString();
        this.classify_id = in.readInt();
        this.final_score = in.readString();
        this.default_score = in.readInt();
        this.total_score = in.readInt();
        this.supplementary = in.readString();
        // A list written as null through writeStringList comes back here as null, not empty.
        this.score_options = in.createStringArrayList();
    }

    /**
     * Required by Parcelable; getParcelableExtra and similar calls find it by this exact name.
     */
    public static final Creator<Form> CREATOR = new FormCreator();
}
