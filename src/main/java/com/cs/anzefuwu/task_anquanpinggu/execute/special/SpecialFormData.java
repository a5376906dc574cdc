/*
 * Parcelable group of special forms under one classification, holding its id, name, involve state
 * and item list.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SpecialFormData implements Parcelable {

    private long classify_id;

    private String classify;

    public static final int INVOLVE_NO = 1;

    public static final int INVOLVE_YES = 2;

    public static final int INVOLVE_NOTHING = 3;

    /**
     * Defaults to INVOLVE_NO until it is set or read from a parcel.
     */
    private int is_involve = INVOLVE_NO;

    private List<SpecialForm> item;

    public static final Creator<SpecialFormData> CREATOR = new SpecialFormDataCreator();

    public SpecialFormData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.classify_id);
        dest.writeString(this.classify);
        dest.writeInt(this.is_involve);
        dest.writeTypedList(this.item);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other shifts every later field.
     */
    protected SpecialFormData(Parcel in) {
        this.classify_id = in.readLong();
        this.classify = in.readString();
        this.is_involve = in.readInt();
        this.item = in.createTypedArrayList(SpecialForm.CREATOR);
    }


}
