/*
 * Backs ZfRiskForm.CREATOR, rebuilding a group and its TypeItems through the Parcel constructor
 * and allocating arrays of the requested size.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.chooseTaskType;

import android.os.Parcel;
import android.os.Parcelable;

class RiskFormCreator implements Parcelable.Creator<ZfRiskForm> {
    @Override
    public ZfRiskForm createFromParcel(Parcel source) {
        return new ZfRiskForm(source);
    }

    @Override
    public ZfRiskForm[] newArray(int size) {
        return new ZfRiskForm[size];
    }
}
