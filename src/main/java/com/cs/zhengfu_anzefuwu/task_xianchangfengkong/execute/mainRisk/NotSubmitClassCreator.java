/*
 * Parcelable creator that rebuilds the not-submitted part of a ZfMainRisk through its Parcel
 * constructor and allocates typed arrays of it.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class NotSubmitClassCreator implements Parcelable.Creator<ZfMainRisk.NotSubmitClass> {
    @Override
    public ZfMainRisk.NotSubmitClass createFromParcel(Parcel source) {
        return new ZfMainRisk.NotSubmitClass(source);
    }

    @Override
    public ZfMainRisk.NotSubmitClass[] newArray(int size) {
        return new ZfMainRisk.NotSubmitClass[size];
    }
}
