package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Score record of a filled checklist: the task and form it belongs to, its type, status and final
 * score.
 */
public class Evaluate implements Parcelable {

    private long risk_task_id;
    private long form_id;
    private String task_name;
    private String type_name;
    private int status;
    private double final_score;

    public Evaluate() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.risk_task_id);
        dest.writeLong(this.form_id);
        dest.writeString(this.task_name);
        dest.writeString(this.type_name);
        dest.writeInt(this.status);
        dest.writeDouble(this.final_score);
    }

    protected Evaluate(Parcel in) {
        this.risk_task_id = in.readLong();
        this.form_id = in.readLong();
        this.task_name = in.readString();
        this.type_name = in.readString();
        this.status = in.readInt();
        this.final_score = in.readDouble();
    }

    public static final Creator<Evaluate> CREATOR = new EvaluateCreator();
}
