package com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a MainRisk from a Parcel through its Parcel constructor.
 */
class MainRiskCreator implements Parcelable.Creator<MainRisk> {
    @Override
    public MainRisk createFromParcel(Parcel source) {
        return new MainRisk(source);
    }

    @Override
    public MainRisk[] newArray(int size) {
        return new MainRisk[size];
    }
}
