/*
 * Holds three task counters (executing, finished and total) and parcels them as three ints in
 * field order, which the Parcel constructor reads back in the same order.
 */
package com.cs.thirdparty.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskSum implements Parcelable {

    private int executing_total;
    private int finish_total;
    /**
     * Stored exactly as set; nothing here derives it from, or checks it against, the other two
     * counts.
     */
    private int total;

    public int getExecuting_total() {
        return executing_total;
    }

    public void setExecuting_total(int executing_total) {
        this.executing_total = executing_total;
    }

    public int getFinish_total() {
        return finish_total;
    }

    public void setFinish_total(int finish_total) {
        this.finish_total = finish_total;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A TaskSum built with the no-arg constructor parcels as three zeros.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.executing_total);
        dest.writeInt(this.finish_total);
        dest.writeInt(this.total);
    }

    public TaskSum() {
    }

    protected TaskSum(Parcel in) {
        this.executing_total = in.readInt();
        this.finish_total = in.readInt();
        this.total = in.readInt();
    }

    public static final Creator<TaskSum> CREATOR = new Creator<TaskSum>() {
        @Override
        public TaskSum createFromParcel(Parcel source) {
            return new TaskSum(source);
        }

        @Override
        public TaskSum[] newArray(int size) {
            return new TaskSum[size];
        }
    };
}
