/*
 * Parcelable.Creator for the GroupMemberBean nested in MainRiskDetails.SpecialistBean: it rebuilds
 * each member through its Parcel constructor and allocates typed arrays.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class GroupMemberBeanCreator implements Parcelable.Creator<MainRiskDetails.SpecialistBean.GroupMemberBean> {
    @Override
    public MainRiskDetails.SpecialistBean.GroupMemberBean createFromParcel(Parcel in) {
        return new MainRiskDetails.SpecialistBean.GroupMemberBean(in);
    }

    @Override
    public MainRiskDetails.SpecialistBean.GroupMemberBean[] newArray(int size) {
        return new MainRiskDetails.SpecialistBean.GroupMemberBean[size];
    }
}
