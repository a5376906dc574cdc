/*
 * Parcelable model of one classify record, filled by Gson from the search response and handed back
 * to callers as an intent extra. writeToParcel and the Parcel constructor must list the five
 * fields in the same order and types (long, String, int, long, String). If one changes without the
 * other, every later field is misread.
 */
package com.cs.jeeancommon.module.chooseClassifyType;

import android.os.Parcel;
import android.os.Parcelable;

public class Classify implements Parcelable {

        private long classifyID;
        private String classifyName;
        private int status;
        private long createdDate;
        private String remark;

        public Classify(){

        }

    public long getClassifyID() {
        return classifyID;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public static final Creator<Classify> CREATOR = new ClassifyCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(classifyID);
        dest.writeString(classifyName);
        dest.writeInt(status);
        dest.writeLong(createdDate);
        dest.writeString(remark);
    }

    protected Classify(Parcel parcel){
        classifyID = parcel.readLong();
        classifyName = parcel.readString();
        status = parcel.readInt();
        createdDate = parcel.readLong();
        remark = parcel.readString();
    }
}
