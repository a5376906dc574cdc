/*
 * Parcelable.Creator for the GroupBean nested in MainRiskDetails.SpecialistBean: it rebuilds each
 * bean through its Parcel constructor and allocates arrays of it.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class GroupBeanCreator implements Parcelable.Creator<MainRiskDetails.SpecialistBean.GroupBean> {
    @Override
    public MainRiskDetails.SpecialistBean.GroupBean createFromParcel(Parcel in) {
        return new MainRiskDetails.SpecialistBean.GroupBean(in);
    }

    @Override
    public MainRiskDetails.SpecialistBean.GroupBean[] newArray(int size) {
        return new MainRiskDetails.SpecialistBean.GroupBean[size];
    }
}
