/*
 * Parcelable creator that rebuilds one measure of an accident entry through its Parcel constructor
 * and allocates typed arrays, so measure lists can travel inside parcels.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class MeasureCreator implements Parcelable.Creator<ZfMainRisk.SubmitClass.Accidents.Measure> {
    @Override
    public ZfMainRisk.SubmitClass.Accidents.Measure createFromParcel(Parcel source) {
        return new ZfMainRisk.SubmitClass.Accidents.Measure(source);
    }

    @Override
    public ZfMainRisk.SubmitClass.Accidents.Measure[] newArray(int size) {
        return new ZfMainRisk.SubmitClass.Accidents.Measure[size];
    }
}
