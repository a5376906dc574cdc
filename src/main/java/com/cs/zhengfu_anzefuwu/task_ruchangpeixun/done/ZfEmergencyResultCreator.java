/*
 * Rebuilds ZfEmergencyResult objects from a Parcel and allocates typed arrays for Parcelable
 * handling.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.done;

import android.os.Parcel;
import android.os.Parcelable;

class ZfEmergencyResultCreator implements Parcelable.Creator<ZfEmergencyResult> {

    @Override
    public ZfEmergencyResult createFromParcel(Parcel source) {
        return new ZfEmergencyResult(source);
    }

    @Override
    public ZfEmergencyResult[] newArray(int size) {
        return new ZfEmergencyResult[size];
    }

}
