/*
 * Holds one answered question of a task: its question, answer, final result, free-text description
 * and photo attachments. It is in the shape Gson parses from JSON and travels between components
 * as a Parcelable. writeToParcel and the Parcel constructor move eight fields in matching order.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.companyManagement;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

public class CompanyBasicManage implements Parcelable {
    private String final_result;

    private String description;
    private long task_item_id;
    public static final Parcelable.Creator<CompanyBasicManage> CREATOR = new
            CompanyBasicManageCreator();
    private List<Attachment> attachment;
    public CompanyBasicManage() {

    }

    public List<Attachment> getAttachment() {
        return attachment;
    }

    public String getDescription() {
        return description;
    }

    public String getFinalResult() {
        return final_result;
    }

    private String question;

    public String getQuestion() {
        return question;
    }

    public long getTaskItemId() {
        return task_item_id;
    }

    private long task_id;
    private long risk_task_id;
    private String answer;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read these values in this order, read for read; the
        // attachment list goes last.
        dest.writeLong(this.task_item_id);
        dest.writeLong(this.task_id);
        dest.writeLong(this.risk_task_id);
        dest.writeString(this.question);
        dest.writeString(this.answer);
        dest.writeString(this.final_result);
        dest.writeString(this.description);
        dest.writeTypedList(attachment);
    }

    protected CompanyBasicManage(Parcel in) {
        this.task_item_id = in.readLong();
        this.task_id = in.readLong();
        this.risk_task_id = in.readLong();
        this.question = in.readString();
        this.answer = in.readString();
        this.final_result = in.readString();
        this.description = in.readString();
        // createTypedArrayList returns null when writeTypedList was given a null list. So
        // getAttachment can yield null after a round trip, just as after parsing.
        this.attachment = in.createTypedArrayList(Attachment.CREATOR);
    }

}
