/*
 * Parcelable.Creator for the SpecialistBean in MainRiskDetails: it rebuilds each bean through its
 * Parcel constructor and allocates typed arrays.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class SpecialistBeanCreator implements Parcelable.Creator<MainRiskDetails.SpecialistBean> {
    @Override
    public MainRiskDetails.SpecialistBean createFromParcel(Parcel in) {
        return new MainRiskDetails.SpecialistBean(in);
    }

    @Override
    public MainRiskDetails.SpecialistBean[] newArray(int size) {
        return new MainRiskDetails.SpecialistBean[size];
    }
}
