/*
 * Parcelable creator for Forms that rebuilds an instance through its Parcel constructor and
 * allocates Forms arrays of the requested size.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

class FormsCreator implements Parcelable.Creator<Forms> {
    @Override
    public Forms createFromParcel(Parcel source) {
        return new Forms(source);
    }

    @Override
    public Forms[] newArray(int size) {
        return new Forms[size];
    }
}
