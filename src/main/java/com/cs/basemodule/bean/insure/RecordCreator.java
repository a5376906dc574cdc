/*
 * Rebuilds a Record from a Parcel through Record's Parcel constructor, and gives empty Record
 * arrays of the requested size.
 */
package com.cs.basemodule.bean.insure;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator used by Record.CREATOR.
 */
class RecordCreator implements Parcelable.Creator<Record> {
    @Override
    public Record createFromParcel(Parcel source) {
        return new Record(source);
    }

    @Override
    public Record[] newArray(int size) {
        return new Record[size];
    }
}
