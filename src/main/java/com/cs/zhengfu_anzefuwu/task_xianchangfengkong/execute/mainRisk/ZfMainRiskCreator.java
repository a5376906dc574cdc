/*
 * Parcelable creator that rebuilds a ZfMainRisk through its Parcel constructor and allocates typed
 * arrays for parceled lists.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class ZfMainRiskCreator implements Parcelable.Creator<ZfMainRisk> {
    @Override
    public ZfMainRisk createFromParcel(Parcel source) {
        return new ZfMainRisk(source);
    }

    @Override
    public ZfMainRisk[] newArray(int size) {
        return new ZfMainRisk[size];
    }
}
