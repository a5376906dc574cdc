/*
 * Recreates GroupBean instances from a Parcel through the bean's own Parcel constructor, whose
 * read order must mirror the bean's writes; newArray returns an array of nulls of the requested
 * size.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class ZfGroupBeanCreator implements Parcelable.Creator<ZfMainRiskDetails.SpecialistBean.GroupBean> {

    @Override
    public ZfMainRiskDetails.SpecialistBean.GroupBean createFromParcel(Parcel in) {
        return new ZfMainRiskDetails.SpecialistBean.GroupBean(in);
    }

    @Override
    public ZfMainRiskDetails.SpecialistBean.GroupBean[] newArray(int size) {
        return new ZfMainRiskDetails.SpecialistBean.GroupBean[size];
    }

}
