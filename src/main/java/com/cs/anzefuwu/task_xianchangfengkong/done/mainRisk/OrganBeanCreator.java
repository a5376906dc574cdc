/*
 * Parcelable.Creator for the OrganBean nested in MainRiskDetails.SpecialistBean: it rebuilds each
 * bean through its Parcel constructor and allocates arrays of it.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class OrganBeanCreator implements Parcelable.Creator<MainRiskDetails.SpecialistBean.OrganBean> {
    @Override
    public MainRiskDetails.SpecialistBean.OrganBean createFromParcel(Parcel in) {
        return new MainRiskDetails.SpecialistBean.OrganBean(in);
    }

    @Override
    public MainRiskDetails.SpecialistBean.OrganBean[] newArray(int size) {
        return new MainRiskDetails.SpecialistBean.OrganBean[size];
    }
}
