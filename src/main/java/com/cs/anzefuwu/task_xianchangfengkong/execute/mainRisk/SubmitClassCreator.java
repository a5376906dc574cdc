package com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds the submitted part of a risk from a Parcel through its Parcel constructor.
 */
class SubmitClassCreator implements Parcelable.Creator<MainRisk.SubmitClass> {
    @Override
    public MainRisk.SubmitClass createFromParcel(Parcel source) {
        return new MainRisk.SubmitClass(source);
    }

    @Override
    public MainRisk.SubmitClass[] newArray(int size) {
        return new MainRisk.SubmitClass[size];
    }
}
