/*
 * A Parcelable creator that rebuilds HData through its Parcel constructor and allocates typed
 * HData arrays.
 */
package com.cs.jeeancommon.ui.widget.chart.component.horizontalView;

import android.os.Parcel;
import android.os.Parcelable;

class HDataCreator implements Parcelable.Creator<HData> {

    @Override
    public HData createFromParcel(Parcel source) {
        return new HData(source);
    }

    @Override
    public HData[] newArray(int size) {
        return new HData[size];
    }
}
