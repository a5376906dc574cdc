/*
 * Recreates OrganBean instances from a Parcel through the bean's own Parcel constructor, whose
 * read order must mirror the bean's writes; newArray returns an array of nulls of the requested
 * size.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class ZfOrganBeanCreator implements Parcelable.Creator<ZfMainRiskDetails.SpecialistBean.OrganBean> {

    @Override
    public ZfMainRiskDetails.SpecialistBean.OrganBean createFromParcel(Parcel in) {
        return new ZfMainRiskDetails.SpecialistBean.OrganBean(in);
    }

    @Override
    public ZfMainRiskDetails.SpecialistBean.OrganBean[] newArray(int size) {
        return new ZfMainRiskDetails.SpecialistBean.OrganBean[size];
    }

}
