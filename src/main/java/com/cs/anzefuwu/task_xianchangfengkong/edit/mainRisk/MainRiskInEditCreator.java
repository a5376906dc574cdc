package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds a MainRiskInEdit through its Parcel constructor.
 */
class MainRiskInEditCreator implements Parcelable.Creator<MainRiskInEdit> {
    @Override
    public MainRiskInEdit createFromParcel(Parcel in) {
        return new MainRiskInEdit(in);
    }

    @Override
    public MainRiskInEdit[] newArray(int size) {
        return new MainRiskInEdit[size];
    }
}
