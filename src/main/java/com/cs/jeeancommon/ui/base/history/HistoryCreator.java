/*
 * Parcelable factory behind History.CREATOR; it rebuilds an entry through History's protected
 * Parcel constructor and allocates typed arrays.
 */
package com.cs.jeeancommon.ui.base.history;

import android.os.Parcel;
import android.os.Parcelable;

class HistoryCreator implements Parcelable.Creator<History> {
    @Override
    public History createFromParcel(Parcel source) {
        return new History(source);
    }

    @Override
    public History[] newArray(int size) {
        return new History[size];
    }
}
