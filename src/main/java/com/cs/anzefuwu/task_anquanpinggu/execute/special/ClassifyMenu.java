/*
 * Holds one classify entry of a special menu, made of an id, a name and a num text. Gson fills it
 * from server JSON by field name, and it moves between Android components as a Parcelable. The
 * fields are written and read in the same order: id, name, num.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassifyMenu implements Parcelable {
    private int classify_id;
    private String classify;
    private String num;

    public ClassifyMenu() {
    }

    public static final Creator<ClassifyMenu> CREATOR = new ClassifyMenuCreator();

    public String getClassify() {
        return this.classify;
    }

    public int getClassifyId() {
        return this.classify_id;
    }

    public String getNum() {
        return this.num;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.classify_id);
        dest.writeString(this.classify);
        dest.writeString(this.num);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Reads in the exact order writeToParcel writes, one int then two strings. Swapping the
     * strings on one side only would put the num text into the name.
     */
    protected ClassifyMenu(Parcel in) {
        this.classify_id = in.readInt();
        this.classify = in.readString();
        this.num = in.readString();
    }
}
