/*
 * Holds one safety-measure record (id, content text, creation time and category) and lets Android
 * pass it between components as a Parcelable. The Parcel constructor reads the four fields in the
 * same order that writeToParcel writes them, and JgAccidentsMeasureCreator calls that constructor
 * to rebuild instances.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.chooseAccidentType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 安全措施
 */
public class JgAccidentsMeasure implements Parcelable {

    private long id;
    private String content;
    private long created_at;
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

    /**
     * The read order must stay id, content, created_at, category to match writeToParcel, because a
     * mismatch would misread every field after it.
     */
    protected JgAccidentsMeasure(Parcel in) {
        id = in.readLong();
        content = in.readString();
        created_at = in.readLong();
        category = in.readString();
    }

    public static final Creator<JgAccidentsMeasure> CREATOR = new JgAccidentsMeasureCreator();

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

    public JgAccidentsMeasure() {
    }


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
