/*
 * Parcelable.Creator for WarningInfo: it calls its Parcel constructor and allocates typed arrays
 * of the requested size.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.warning;

import android.os.Parcel;
import android.os.Parcelable;

class WarningInfoCreator implements Parcelable.Creator<WarningInfo> {
    @Override
    public WarningInfo createFromParcel(Parcel source) {
        return new WarningInfo(source);
    }

    @Override
    public WarningInfo[] newArray(int size) {
        return new WarningInfo[size];
    }
}
