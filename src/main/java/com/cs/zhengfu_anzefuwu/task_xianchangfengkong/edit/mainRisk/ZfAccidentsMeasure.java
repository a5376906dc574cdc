/*
 * Parcelable record of one measure, holding an id, its text, a creation time and a category string
 * that AccidentMeasureItem compares with its convention and emergency types. Fields are written in
 * the order id, content, created_at, category, and the Parcel constructor must read them back in
 * that same order.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

public class ZfAccidentsMeasure  implements Parcelable{

    private long id;
    private String content;
    /**
     * Has no accessor here, so it is set only by the Parcel constructor and carried through
     * writeToParcel.
     */
    private long created_at;
    private String category;

    /**
     * Leaves id and created_at at 0, and content and category null, until they are set.
     */
    public ZfAccidentsMeasure() {
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public long getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.content);
        dest.writeLong(this.created_at);
        dest.writeString(this.category);
    }

    protected ZfAccidentsMeasure(Parcel in) {
        this.id = in.readLong();
        this.content = in.readString();
        this.created_at = in.readLong();
        this.category = in.readString();
    }

    public String getCategory() {
        return category;
    }

    public void setContent(String content){
        this.content = content;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public static final Creator<ZfAccidentsMeasure> CREATOR = new Creator<ZfAccidentsMeasure>() {
        @Override
        public ZfAccidentsMeasure createFromParcel(Parcel source) {
            return new ZfAccidentsMeasure(source);
        }

        @Override
        public ZfAccidentsMeasure[] newArray(int size) {
            return new ZfAccidentsMeasure[size];
        }
    };
}
