/*
 * Parcelable.Creator for MainRiskDetails: it rebuilds the details through their Parcel constructor
 * and allocates typed arrays.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class MainRiskDetailsCreator implements Parcelable.Creator<MainRiskDetails> {
    @Override
    public MainRiskDetails createFromParcel(Parcel in) {
        return new MainRiskDetails(in);
    }

    @Override
    public MainRiskDetails[] newArray(int size) {
        return new MainRiskDetails[size];
    }
}
