/*
 * A Parcelable check form made of an id and a name. Gson fills it from the list answer of
 * GetCheckFormsTask, and each form is then wrapped in a ChooseTaskTypeItem. The parcel is written
 * as a long and then a string, and the Parcel constructor must read them back in that same order.
 */
package com.cs.thirdparty.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A check form that a new task can be filled with.
 */
public class Forms implements Parcelable {

    private long formID;
    private String formName;

    public long getFormID() {
        return formID;
    }

    public String getFormName() {
        return formName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(formID);
        dest.writeString(formName);
    }

    public Forms() {
    }

    protected Forms(Parcel in) {
        // The order must match writeToParcel: the id first, then the name.
        formID = in.readLong();
        formName = in.readString();
    }

    public static final Creator<Forms> CREATOR = new Creator<Forms>() {
        @Override
        public Forms createFromParcel(Parcel source) {
            return new Forms(source);
        }

        @Override
        public Forms[] newArray(int size) {
            return new Forms[size];
        }
    };
}
