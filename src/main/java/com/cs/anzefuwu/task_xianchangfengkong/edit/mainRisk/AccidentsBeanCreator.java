package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds a MainRiskInEdit.AccidentsBean through its Parcel constructor.
 */
class AccidentsBeanCreator implements Parcelable.Creator<MainRiskInEdit.AccidentsBean> {
    @Override
    public MainRiskInEdit.AccidentsBean createFromParcel(Parcel in) {
        return new MainRiskInEdit.AccidentsBean(in);
    }

    @Override
    public MainRiskInEdit.AccidentsBean[] newArray(int size) {
        return new MainRiskInEdit.AccidentsBean[size];
    }
}
