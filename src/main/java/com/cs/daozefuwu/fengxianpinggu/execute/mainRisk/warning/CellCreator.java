/*
 * Parcelable.Creator for WarningInfo.Cell: it restores a cell through its Parcel constructor,
 * which reads the name and then the total.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.warning;

import android.os.Parcel;
import android.os.Parcelable;

class CellCreator implements Parcelable.Creator<WarningInfo.Cell> {
    @Override
    public WarningInfo.Cell createFromParcel(Parcel source) {
        return new WarningInfo.Cell(source);
    }

    @Override
    public WarningInfo.Cell[] newArray(int size) {
        return new WarningInfo.Cell[size];
    }
}
