/*
 * Rebuilds ZfAccidentsType objects from a Parcel through their Parcel constructor, and allocates
 * typed arrays of the requested size during unparcelling.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class AccidentTypeCreator implements Parcelable.Creator<ZfAccidentsType> {
    @Override
    public ZfAccidentsType createFromParcel(Parcel source) {
        return new ZfAccidentsType(source);
    }

    @Override
    public ZfAccidentsType[] newArray(int size) {
        return new ZfAccidentsType[size];
    }
}
