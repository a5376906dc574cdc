/*
 * Rebuilds Conventions objects from a Parcel through their Parcel constructor, and allocates typed
 * arrays when Android reads a Parcelable array.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk.JgAccidentsType.Conventions;

class ConventionsCreator implements Parcelable.Creator<Conventions> {

    @Override
    public Conventions createFromParcel(Parcel in) {
        return new Conventions(in);
    }

    @Override
    public Conventions[] newArray(int size) {
        return new Conventions[size];
    }
}
