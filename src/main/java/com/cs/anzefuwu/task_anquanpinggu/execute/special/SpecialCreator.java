/*
 * Parcelable.Creator for Special, rebuilding each one through Special's Parcel constructor and
 * sizing new arrays on request.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import android.os.Parcel;
import android.os.Parcelable;

class SpecialCreator implements Parcelable.Creator<Special> {
    @Override
    public Special createFromParcel(Parcel source) {
        return new Special(source);
    }

    @Override
    public Special[] newArray(int size) {
        return new Special[size];
    }
}
