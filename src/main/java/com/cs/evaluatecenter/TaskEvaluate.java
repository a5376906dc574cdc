/*
 * Models one evaluation record as Gson maps it from the search response, using snake_case fields
 * that match the JSON keys, and lets it pass through a Parcel. good, medium and bad are flags
 * compared against EVALUATE_VALUE. Ratings are ints, and the times are longs that EvaluateItem
 * treats as seconds. toString prints every field, and EvaluateItem logs it on each bind.
 */
package com.cs.evaluatecenter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TaskEvaluate implements Parcelable {

    private String user_name;
    private String description;
    private long task_id;
    private String expert_organ_name;
    private long task_time;
    private long eva_time;
    private String organ_name;
    private int service_quality;
    private int service_attitude;
    private String user_phone;
    private int good;
    private int medium;
    private int bad;
    private List<String> labels;
    /**
     * A flag equal to this value marks the grade; EvaluateItem checks good, then medium, then bad,
     * and the first match wins.
     */
    public static final int EVALUATE_VALUE = 1;


    public TaskEvaluate() {
    }

    public int getBad() {
        return bad;
    }

    public String getDescription() {
        return description;
    }

    /**
     * EvaluateSearchTask keeps the largest of these per page as the newest evaluation time.
     */
    public long getEvaTime() {
        return eva_time;
    }

    public int getGood() {
        return good;
    }

    public int getMedium() {
        return medium;
    }

    public String getOrganName() {
        return organ_name;
    }

    public int getServiceAttitude() {
        return service_attitude;
    }

    public int getServiceQuality() {
        return service_quality;
    }

    @Override
    public String toString() {
        return "TaskEvaluate{" +
                "user_name='" + user_name + '\'' +
                ", description='" + description + '\'' +
                ", task_id=" + task_id +
                ", expert_organ_name='" + expert_organ_name + '\'' +
                ", task_time=" + task_time +
                ", eva_time=" + eva_time +
                ", organ_name='" + organ_name + '\'' +
                ", service_quality=" + service_quality +
                ", service_attitude=" + service_attitude +
                ", user_phone='" + user_phone + '\'' +
                ", good=" + good +
                ", medium=" + medium +
                ", bad=" + bad +
                ", labels=" + labels +
                '}';
    }

    /**
     * The identity that EvaluateItem.equals compares.
     */
    public long getTaskId() {
        return task_id;
    }

    public long getTaskTime() {
        return task_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written and read back by position, so this order must match the Parcel
     * constructor exactly; swapping two writes corrupts every field after them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.user_name);
        dest.writeString(this.description);
        dest.writeLong(this.task_id);
        dest.writeString(this.expert_organ_name);
        dest.writeLong(this.task_time);
        dest.writeLong(this.eva_time);
        dest.writeString(this.organ_name);
        dest.writeInt(this.service_quality);
        dest.writeInt(this.service_attitude);
        dest.writeString(this.user_phone);
        dest.writeInt(this.good);
        dest.writeInt(this.medium);
        dest.writeInt(this.bad);
        // Written as a string list and rebuilt by createStringArrayList on the read side; a null
        // list comes back as null.
        dest.writeStringList(this.labels);
    }

    protected TaskEvaluate(Parcel in) {
        this.user_name = in.readString();
        this.description = in.readString();
        this.task_id = in.readLong();
        this.expert_organ_name = in.readString();
        this.task_time = in.readLong();
        this.eva_time = in.readLong();
        this.organ_name = in.readString();
        this.service_quality = in.readInt();
        this.service_attitude = in.readInt();
        this.user_phone = in.readString();
        this.good = in.readInt();
        this.medium = in.readInt();
        this.bad = in.readInt();
        this.labels = in.createStringArrayList();
    }

    /**
     * Parcelable requires this static CREATOR; it delegates to TaskEvaluateCreator.
     */
    public static final Parcelable.Creator<TaskEvaluate> CREATOR = new TaskEvaluateCreator();
}
