/*
 * Parcelable creator for FormList that rebuilds an instance through its Parcel constructor and
 * allocates FormList arrays of the requested size.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

class FormListCreator implements Parcelable.Creator<FormList> {
    @Override
    public FormList createFromParcel(Parcel source) {
        return new FormList(source);
    }

    @Override
    public FormList[] newArray(int size) {
        return new FormList[size];
    }
}
