/*
 * Parcelable.Creator for AccidentsType.Conventions, which the emergencies also use: it rebuilds
 * entries from a Parcel and allocates typed arrays.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class ConventionsCreator implements Parcelable.Creator<AccidentsType.Conventions> {
    @Override
    public AccidentsType.Conventions createFromParcel(Parcel in) {
        return new AccidentsType.Conventions(in);
    }

    @Override
    public AccidentsType.Conventions[] newArray(int size) {
        return new AccidentsType.Conventions[size];
    }
}
