package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds a AccidentsMeasure through its Parcel constructor.
 */
class AccidentsMeasureCreator implements Parcelable.Creator<AccidentsMeasure> {
    @Override
    public AccidentsMeasure createFromParcel(Parcel in) {
        return new AccidentsMeasure(in);
    }

    @Override
    public AccidentsMeasure[] newArray(int size) {
        return new AccidentsMeasure[size];
    }
}
