/*
 * Parcelable.Creator for SpecialistBean: createFromParcel passes the Parcel to the bean's Parcel
 * constructor, and newArray allocates a null-filled array of the given size.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class ZfSpecialistBeanCreator implements Parcelable.Creator<ZfMainRiskDetails.SpecialistBean> {

    @Override
    public ZfMainRiskDetails.SpecialistBean createFromParcel(Parcel in) {
        return new ZfMainRiskDetails.SpecialistBean(in);
    }

    @Override
    public ZfMainRiskDetails.SpecialistBean[] newArray(int size) {
        return new ZfMainRiskDetails.SpecialistBean[size];
    }

}
