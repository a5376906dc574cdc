/*
 * Holds one precaution measure (id, text, creation time and category) and moves it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the four fields
 * in the same order.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

public class AccidentsMeasure implements Parcelable {

    private long id;
    private String content;
    /**
     * Has no accessor and is only carried through the parcel.
     */
    private long created_at;
    /**
     * Compared with MainRiskMeasureItem.TYPE_CONVENTION to pick the row label; any other value,
     * null included, is shown as an emergency measure.
     */
    private String category;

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

    public AccidentsMeasure() {
    }

    protected AccidentsMeasure(Parcel in) {
        this.id = in.readLong();
        this.content = in.readString();
        this.created_at = in.readLong();
        this.category = in.readString();
    }

    public static final Parcelable.Creator<AccidentsMeasure> CREATOR = new AccidentsMeasureCreator();

    public String getCategory() {
        return category;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
