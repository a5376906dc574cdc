package com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds the display-only part of a risk from a Parcel through its Parcel constructor.
 */
class NotSubmitClassCreator implements Parcelable.Creator<MainRisk.NotSubmitClass> {
    @Override
    public MainRisk.NotSubmitClass createFromParcel(Parcel source) {
        return new MainRisk.NotSubmitClass(source);
    }

    @Override
    public MainRisk.NotSubmitClass[] newArray(int size) {
        return new MainRisk.NotSubmitClass[size];
    }
}
