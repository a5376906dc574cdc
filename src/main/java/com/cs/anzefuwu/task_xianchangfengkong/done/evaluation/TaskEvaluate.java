/*
 * Holds one task's service evaluation: the two star scores, a good, medium or bad flag, feedback
 * labels and text, and the task and evaluation times. CompanyEvaluateTask fills it from the
 * evaluation reply, and it is passed between screens as a Parcelable. For that, writeToParcel and
 * the Parcel constructor must keep the same field order. ServiceEvaluationActivity reads it only
 * through the getters.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.evaluation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TaskEvaluate implements Parcelable {

    public static final int EVALUATE_VALUE = 1;

    /**
     * Field names match the JSON keys, since Gson maps them by name with no annotations; renaming
     * a field stops Gson from filling it.
     */
    private String user_name;

    private String description;

    private long task_id;

    private String expert_organ_name;

    /**
     * task_time and eva_time are counts of seconds; ServiceEvaluationActivity multiplies them by
     * 1000 and treats 0 as unknown.
     */
    private long task_time;

    private long eva_time;

    private String organ_name;

//    服务质量
    private int service_quality;

//    服务态度
    private int service_attitude;

    private String user_phone;

//    差评
    private int bad;

//    中评
    private int medium;

//    好评
    private int good;

    private List<String> labels;

    public String getDescription() {
        return description;
    }

    public int getBad() {
        return bad;
    }

    public int getGood() {
        return good;
    }

    public int getMedium() {
        return medium;
    }

    public long getEvaTime() {
        return eva_time;
    }

    public List<String> getLabels() {
        return labels;
    }

    public long getTaskTime() {
        return task_time;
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

    public TaskEvaluate(){}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in a fixed order that the Parcel constructor reads back one for one;
     * adding or moving a field means changing both.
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
        // A null labels list is written as a null marker, and createStringArrayList gives null
        // back, so getLabels can return null after unparceling.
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
     * Android finds the unparceling factory through this public static field named CREATOR.
     */
    public static final Creator<TaskEvaluate> CREATOR = new TaskEvaluateCreator();
}
