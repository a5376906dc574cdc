/*
 * Parcelable creator that rebuilds one accident entry of the submitted part through its Parcel
 * constructor and allocates typed arrays for accident lists.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class AccidentsCreator implements Parcelable.Creator<ZfMainRisk.SubmitClass.Accidents> {
    @Override
    public ZfMainRisk.SubmitClass.Accidents createFromParcel(Parcel source) {
        return new ZfMainRisk.SubmitClass.Accidents(source);
    }

    @Override
    public ZfMainRisk.SubmitClass.Accidents[] newArray(int size) {
        return new ZfMainRisk.SubmitClass.Accidents[size];
    }
}
