/*
 * Parcelable creator that rebuilds the submitted part of a ZfMainRisk through its Parcel
 * constructor and allocates typed arrays of it.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class SubmitClassCreator implements Parcelable.Creator<ZfMainRisk.SubmitClass> {
    @Override
    public ZfMainRisk.SubmitClass createFromParcel(Parcel source) {
        return new ZfMainRisk.SubmitClass(source);
    }

    @Override
    public ZfMainRisk.SubmitClass[] newArray(int size) {
        return new ZfMainRisk.SubmitClass[size];
    }
}
