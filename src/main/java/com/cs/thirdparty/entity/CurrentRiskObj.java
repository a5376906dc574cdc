/*
 * A Parcelable pair of strings that can be passed in Intents. writeToParcel and the Parcel
 * constructor must use the same order, name then level, or the two values come back swapped.
 * Android rebuilds instances through CREATOR.
 */
package com.cs.thirdparty.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One risk of a company as its addon lists it: the risk and its level.
 */
public class CurrentRiskObj implements Parcelable {

    private String name;
    private String level;

    @Override
    public int describeContents() {
        // 0 because only strings are written and no file descriptors are involved.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(level);
    }

    public CurrentRiskObj() {
    }

    protected CurrentRiskObj(Parcel in) {
        name = in.readString();
        level = in.readString();
    }

    public static final Creator<CurrentRiskObj> CREATOR = new Creator<CurrentRiskObj>() {
        @Override
        public CurrentRiskObj createFromParcel(Parcel source) {
            return new CurrentRiskObj(source);
        }

        @Override
        public CurrentRiskObj[] newArray(int size) {
            return new CurrentRiskObj[size];
        }
    };
}
