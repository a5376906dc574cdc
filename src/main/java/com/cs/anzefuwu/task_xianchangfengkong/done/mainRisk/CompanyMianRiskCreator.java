/*
 * Parcelable.Creator for CompanyMianRisk: it rebuilds each risk through its Parcel constructor and
 * allocates typed arrays.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class CompanyMianRiskCreator implements Parcelable.Creator<CompanyMianRisk> {
    @Override
    public CompanyMianRisk createFromParcel(Parcel in) {
        return new CompanyMianRisk(in);
    }

    @Override
    public CompanyMianRisk[] newArray(int size) {
        return new CompanyMianRisk[size];
    }
}
