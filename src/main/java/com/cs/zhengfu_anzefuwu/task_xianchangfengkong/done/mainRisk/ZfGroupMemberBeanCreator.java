/*
 * Parcelable.Creator for GroupMemberBean: createFromParcel hands the Parcel to the bean's Parcel
 * constructor, which decides the read order, and newArray allocates an array of the given size
 * with every slot null.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class ZfGroupMemberBeanCreator implements Parcelable.Creator<ZfMainRiskDetails.SpecialistBean.GroupMemberBean> {

    @Override
    public ZfMainRiskDetails.SpecialistBean.GroupMemberBean createFromParcel(Parcel in) {
        return new ZfMainRiskDetails.SpecialistBean.GroupMemberBean(in);
    }

    @Override
    public ZfMainRiskDetails.SpecialistBean.GroupMemberBean[] newArray(int size) {
        return new ZfMainRiskDetails.SpecialistBean.GroupMemberBean[size];
    }

}
