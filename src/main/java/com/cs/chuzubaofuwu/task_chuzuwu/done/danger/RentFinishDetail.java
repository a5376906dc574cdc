/*
 * Parcelable holder for a finished rental task's score, colour, grade, attachments, and risk and
 * remark status. writeToParcel and the Parcel constructor must handle the fields in exactly the
 * same order, starting with task_name. The CREATOR in RentFinishDetailCreator calls that
 * constructor. A new field must be written and read at the same position in both, or every later
 * value is read out of place.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.danger;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

public class RentFinishDetail implements Parcelable {
    private int risk_score;
    private String risk_color;
    private String evaluate_grade;
    private List<Attachment> attachment;
    private int risk_status;
    private String risk_status_name;
    private String task_name;
    private int report_scene;
    private int remark_status;
    private String remark_status_name;

    /**
     * Leaves every field at its default: zero for the ints, null for the strings and the list.
     */
    public RentFinishDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.task_name);
        dest.writeInt(this.risk_score);
        dest.writeString(this.risk_color);
        dest.writeString(this.evaluate_grade);
        // writeTypedList accepts a null list, and createTypedArrayList reads it back as null.
        dest.writeTypedList(this.attachment);
        dest.writeInt(this.risk_status);
        dest.writeString(this.risk_status_name);
        dest.writeInt(this.report_scene);
        dest.writeInt(this.remark_status);
        dest.writeString(this.remark_status_name);
    }

    protected RentFinishDetail(Parcel in) {
        this.task_name = in.readString();
        this.risk_score = in.readInt();
        this.risk_color = in.readString();
        this.evaluate_grade = in.readString();
        this.attachment = in.createTypedArrayList(Attachment.CREATOR);
        this.risk_status = in.readInt();
        this.risk_status_name = in.readString();
        this.report_scene = in.readInt();
        this.remark_status = in.readInt();
        this.remark_status_name = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<RentFinishDetail> CREATOR = new RentFinishDetailCreator();
}
