/*
 * Parcelable creator that rebuilds one measure of an accident entry through its Parcel constructor
 * and allocates typed arrays, so measure lists can travel inside parcels.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class MeasureCreator implements Parcelable.Creator<JgMainRisk.SubmitClass.Accidents.Measure> {
    @Override
    public JgMainRisk.SubmitClass.Accidents.Measure createFromParcel(Parcel source) {
        return new JgMainRisk.SubmitClass.Accidents.Measure(source);
    }

    @Override
    public JgMainRisk.SubmitClass.Accidents.Measure[] newArray(int size) {
        return new JgMainRisk.SubmitClass.Accidents.Measure[size];
    }
}
