package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk.JgMainRiskDetails.SpecialistBean;

/**
 * Parcel creator for the nested SpecialistBean of JgMainRiskDetails, using its Parcel constructor.
 */
class SpecialistBeanCreator implements Parcelable.Creator<SpecialistBean> {

    @Override
    public SpecialistBean createFromParcel(Parcel in) {
        return new SpecialistBean(in);
    }

    @Override
    public SpecialistBean[] newArray(int size) {
        return new SpecialistBean[size];
    }
}
