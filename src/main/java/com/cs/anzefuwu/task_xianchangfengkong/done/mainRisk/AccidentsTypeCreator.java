/*
 * Rebuilds AccidentsType objects from a Parcel through their Parcel constructor and allocates
 * typed arrays, as Parcelable.Creator requires.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class AccidentsTypeCreator implements Parcelable.Creator<AccidentsType> {
    @Override
    public AccidentsType createFromParcel(Parcel in) {
        return new AccidentsType(in);
    }

    @Override
    public AccidentsType[] newArray(int size) {
        return new AccidentsType[size];
    }
}
