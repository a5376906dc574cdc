/*
 * Rebuilds AddonBean objects from a Parcel by passing it to the bean's own Parcel constructor, and
 * newArray allocates a typed array whose slots all start null.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class ZfAddonBeanCreator implements Parcelable.Creator<ZfMainRiskDetails.SpecialistBean.OrganBean.AddonBean> {

    @Override
    public ZfMainRiskDetails.SpecialistBean.OrganBean.AddonBean createFromParcel(Parcel in) {
        return new ZfMainRiskDetails.SpecialistBean.OrganBean.AddonBean(in);
    }

    @Override
    public ZfMainRiskDetails.SpecialistBean.OrganBean.AddonBean[] newArray(int size) {
        return new ZfMainRiskDetails.SpecialistBean.OrganBean.AddonBean[size];
    }

}
