package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk.JgMainRiskDetails.SpecialistBean.OrganBean;

/**
 * Parcel creator for OrganBean nested in SpecialistBean, rebuilding it through its Parcel
 * constructor.
 */
class OrganBeanCreator implements Parcelable.Creator<OrganBean> {

    @Override
    public OrganBean createFromParcel(Parcel in) {
        return new OrganBean(in);
    }

    @Override
    public OrganBean[] newArray(int size) {
        return new OrganBean[size];
    }
}
