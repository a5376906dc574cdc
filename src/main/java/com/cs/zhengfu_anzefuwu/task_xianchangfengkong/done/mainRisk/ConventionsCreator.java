/*
 * Rebuilds ZfAccidentsType.Conventions entries from a Parcel through their Parcel constructor, and
 * allocates typed arrays of the requested size, so Conventions can be read back as Parcelable
 * values.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class ConventionsCreator implements Parcelable.Creator<ZfAccidentsType.Conventions> {
    @Override
    public ZfAccidentsType.Conventions createFromParcel(Parcel source) {
        return new ZfAccidentsType.Conventions(source);
    }

    @Override
    public ZfAccidentsType.Conventions[] newArray(int size) {
        return new ZfAccidentsType.Conventions[size];
    }
}
