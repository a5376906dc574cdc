/*
 * Parcelable.Creator for WarningInfo.Head: it restores a head through its Parcel constructor,
 * which reads the name and then the total.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.warning;

import android.os.Parcel;
import android.os.Parcelable;

class HeadCreator implements Parcelable.Creator<WarningInfo.Head> {
    @Override
    public WarningInfo.Head createFromParcel(Parcel source) {
        return new WarningInfo.Head(source);
    }

    @Override
    public WarningInfo.Head[] newArray(int size) {
        return new WarningInfo.Head[size];
    }
}
