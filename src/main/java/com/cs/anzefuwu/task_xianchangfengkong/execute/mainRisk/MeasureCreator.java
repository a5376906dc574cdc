package com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds one measure of an accident from a Parcel through its Parcel constructor.
 */
class MeasureCreator implements Parcelable.Creator<MainRisk.SubmitClass.Accidents.Measure> {
    @Override
    public MainRisk.SubmitClass.Accidents.Measure createFromParcel(Parcel source) {
        return new MainRisk.SubmitClass.Accidents.Measure(source);
    }

    @Override
    public MainRisk.SubmitClass.Accidents.Measure[] newArray(int size) {
        return new MainRisk.SubmitClass.Accidents.Measure[size];
    }
}
