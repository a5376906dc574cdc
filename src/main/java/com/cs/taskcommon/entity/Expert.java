/*
 * Holds a phone number and a user name and passes both through an Android Parcel, phone first and
 * then user name. The Parcel constructor must read them in that same order, or the two values
 * swap.
 */
package com.cs.taskcommon.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Expert implements Parcelable{
    private String phone;
    private String user_name;

    public Expert() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    protected Expert(Parcel in) {
        phone = in.readString();
        user_name = in.readString();
    }

    /**
     * Used by the Parcelable framework to rebuild an Expert and to allocate typed arrays.
     */
    public static final Creator<Expert> CREATOR = new Creator<Expert>() {
        @Override
        public Expert createFromParcel(Parcel in) {
            return new Expert(in);
        }

        @Override
        public Expert[] newArray(int size) {
            return new Expert[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phone);
        dest.writeString(user_name);
    }
}
