package com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds one accident of a risk from a Parcel through its Parcel constructor.
 */
class AccidentsCreator implements Parcelable.Creator<MainRisk.SubmitClass.Accidents> {
    @Override
    public MainRisk.SubmitClass.Accidents createFromParcel(Parcel source) {
        return new MainRisk.SubmitClass.Accidents(source);
    }

    @Override
    public MainRisk.SubmitClass.Accidents[] newArray(int size) {
        return new MainRisk.SubmitClass.Accidents[size];
    }
}
