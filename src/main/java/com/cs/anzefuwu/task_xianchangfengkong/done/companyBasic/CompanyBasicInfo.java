/*
 * Holds one row of a task's company details in the shape Gson parses from JSON, and carries it
 * between Android components as a Parcelable. Gson fills the fields by their snake_case names. The
 * getters expose the question, final result and task item id that the list row uses. writeToParcel
 * and the Parcel constructor move all twenty-two fields in one shared order.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.companyBasic;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyBasicInfo implements Parcelable {
    private String final_result;
    private String question;
    private long task_item_id;
    /**
     * Android looks this static field up by the name CREATOR to rebuild instances from a Parcel;
     * the work is done by CompanyBasicInfoCreator.
     */
    public static final Parcelable.Creator<CompanyBasicInfo> CREATOR = new
            CompanyBasicInfoCreator();
    /**
     * Leaves every field at its default: null for strings, 0 for numbers.
     */
    public CompanyBasicInfo() {

    }

    public String getFinalResult() {
        return final_result;
    }

    public String getQuestion() {
        return question;
    }

    public long getTaskItemId() {
        return task_item_id;
    }

    private long created_at;
    private long item_id;
    private long old_id;
    private String category;
    private int status;
    private String answer_score;
    private String description;
    private long task_id;
    private long risk_task_id;
    private long type_pid;
    private long company_id;
    private int score;
    private int type_tag;
    private long type_id;
    private String type_name;
    private String final_score;
    private String attachment_id;
    private String answer;
    private long changed_at;

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the declaration order. The Parcel constructor must read the
        // same types in exactly this order, or every later value lands in the wrong field.
        dest.writeLong(this.task_item_id);
        dest.writeLong(this.task_id);
        dest.writeLong(this.risk_task_id);
        dest.writeLong(this.item_id);
        dest.writeString(this.question);
        dest.writeString(this.answer);
        dest.writeInt(this.score);
        dest.writeString(this.answer_score);
        dest.writeInt(this.status);
        dest.writeInt(this.type_tag);
        dest.writeLong(this.created_at);
        dest.writeLong(this.type_id);
        dest.writeString(this.type_name);
        dest.writeString(this.final_result);
        dest.writeString(this.final_score);
        dest.writeString(this.attachment_id);
        dest.writeString(this.description);
        dest.writeLong(this.type_pid);
        dest.writeLong(this.old_id);
        dest.writeString(this.category);
        dest.writeLong(this.changed_at);
        dest.writeLong(this.company_id);
    }

    /**
     * Reads in write order, so the fourth long read is item_id and the first string is question.
     * Adding a field means one write and one read at matching positions.
     */
    protected CompanyBasicInfo(Parcel in) {
        this.task_item_id = in.readLong();
        this.task_id = in.readLong();
        this.risk_task_id = in.readLong();
        this.item_id = in.readLong();
        this.question = in.readString();
        this.answer = in.readString();
        this.score = in.readInt();
        this.answer_score = in.readString();
        this.status = in.readInt();
        this.type_tag = in.readInt();
        this.created_at = in.readLong();
        this.type_id = in.readLong();
        this.type_name = in.readString();
        this.final_result = in.readString();
        this.final_score = in.readString();
        this.attachment_id = in.readString();
        this.description = in.readString();
        this.type_pid = in.readLong();
        this.old_id = in.readLong();
        this.category = in.readString();
        this.changed_at = in.readLong();
        this.company_id = in.readLong();
    }

}
