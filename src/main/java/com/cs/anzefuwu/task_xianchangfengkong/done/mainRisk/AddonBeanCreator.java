/*
 * Parcelable.Creator for the AddonBean nested in MainRiskDetails: it rebuilds each bean through
 * its Parcel constructor and allocates arrays of it.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class AddonBeanCreator implements Parcelable.Creator<MainRiskDetails.SpecialistBean.OrganBean.AddonBean> {
    @Override
    public MainRiskDetails.SpecialistBean.OrganBean.AddonBean createFromParcel(Parcel in) {
        // The fields are read in whatever order the AddonBean Parcel constructor uses.
        return new MainRiskDetails.SpecialistBean.OrganBean.AddonBean(in);
    }

    @Override
    public MainRiskDetails.SpecialistBean.OrganBean.AddonBean[] newArray(int size) {
        return new MainRiskDetails.SpecialistBean.OrganBean.AddonBean[size];
    }
}
