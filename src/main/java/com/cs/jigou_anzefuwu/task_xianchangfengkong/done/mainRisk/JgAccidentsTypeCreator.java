/*
 * Rebuilds JgAccidentsType objects from a Parcel through their Parcel constructor, and allocates
 * typed arrays for Parcelable array reads.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class JgAccidentsTypeCreator implements Parcelable.Creator<JgAccidentsType> {

    @Override
    public JgAccidentsType createFromParcel(Parcel in) {
        return new JgAccidentsType(in);
    }

    @Override
    public JgAccidentsType[] newArray(int size) {
        return new JgAccidentsType[size];
    }
}
