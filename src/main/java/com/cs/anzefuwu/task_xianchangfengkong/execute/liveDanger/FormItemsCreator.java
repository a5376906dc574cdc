/*
 * Parcelable creator for FormItems that rebuilds an instance through its Parcel constructor and
 * allocates FormItems arrays of the requested size.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

class FormItemsCreator implements Parcelable.Creator<FormItems> {
    @Override
    public FormItems createFromParcel(Parcel source) {
        return new FormItems(source);
    }

    @Override
    public FormItems[] newArray(int size) {
        return new FormItems[size];
    }
}
