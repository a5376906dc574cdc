/*
 * Holds one evaluation of a task: who rated it, when, the quality and attitude scores, good,
 * medium and bad counts, and labels. It moves as a Parcel: writeToParcel and the protected
 * constructor handle all 14 fields in the same order, and CREATOR reaches the constructor through
 * TaskEvaluateCreator. toString prints every field for debugging.
 */
package com.cs.huanzefuwu.task_huanzefengkong.entity;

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

    public TaskEvaluate() {

    }

    @Override
    public String toString() {
        // Quotes the String fields and prints a null one as null; the labels list prints in
        // List.toString form.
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


    public static final int EVALUATE_VALUE=1;

    @Override
    public int describeContents() {
        return 0;
    }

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
        // A null labels list is written as length -1, and createStringArrayList then returns null.
        dest.writeStringList(this.labels);
    }

    /**
     * Reads back in writeToParcel's order: the strings, then the times, then the scores, then the
     * counts, and the labels last.
     */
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
     * Parcel finds this public static CREATOR field by its name when it rebuilds a TaskEvaluate.
     */
    public static final Creator<TaskEvaluate> CREATOR = new TaskEvaluateCreator();
}
