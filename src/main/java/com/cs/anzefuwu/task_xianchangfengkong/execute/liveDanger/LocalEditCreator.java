/*
 * Parcelable creator for the nested FormItems.LocalEdit type that rebuilds an instance through its
 * Parcel constructor and allocates LocalEdit arrays of the requested size.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

class LocalEditCreator implements Parcelable.Creator<FormItems.LocalEdit> {
    @Override
    public FormItems.LocalEdit createFromParcel(Parcel source) {
        return new FormItems.LocalEdit(source);
    }

    @Override
    public FormItems.LocalEdit[] newArray(int size) {
        return new FormItems.LocalEdit[size];
    }
}
