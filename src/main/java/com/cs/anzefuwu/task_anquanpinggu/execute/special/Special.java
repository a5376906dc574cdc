/*
 * Holds one special form entry: a form id and name, the is_system and is_son flags, and a num
 * text. It is parcelled in a fixed order. is_system takes SYSTEM_DEFAULT (1) or SYSTEM_OTHER (2),
 * and is_son takes SON_UNHAVE (1) or SON_HAVE (2).
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import android.os.Parcel;
import android.os.Parcelable;

public class Special implements Parcelable {
    private int form_id;
    private String form_name;
    private int is_system;
    private int is_son;
    private String num;

    public static final int SYSTEM_DEFAULT = 1;
    public static final int SYSTEM_OTHER = 2;
    public static final int SON_UNHAVE = 1;
    public static final int SON_HAVE = 2;

    /**
     * A new object starts with both flags at 1, not 0. Gson decoding through this constructor
     * keeps those values when the JSON has no such keys.
     */
    public Special() {
        this.is_system = SYSTEM_DEFAULT;
        this.is_son = SON_UNHAVE;
    }

    public int getFormId() {
        return this.form_id;
    }

    public String getFormName() {
        return this.form_name;
    }

    public int getIsSon() {
        return this.is_son;
    }

    public int getIsSystem() {
        return this.is_system;
    }

    public String getNum() {
        return this.num;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.form_id);
        dest.writeString(this.form_name);
        dest.writeInt(this.is_system);
        dest.writeInt(this.is_son);
        dest.writeString(this.num);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<Special> CREATOR = new SpecialCreator();

    /**
     * Reads in exactly the order writeToParcel writes: int, string, int, int, string. A mismatch
     * on one side would shift every later field.
     */
    protected Special(Parcel in) {
        this.form_id = in.readInt();
        this.form_name = in.readString();
        this.is_system = in.readInt();
        this.is_son = in.readInt();
        this.num = in.readString();
    }
}
