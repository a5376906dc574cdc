/*
 * Rebuilds GroupBean objects from a Parcel through their Parcel constructor, and allocates typed
 * arrays when Android reads a Parcelable array.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk.JgMainRiskDetails.SpecialistBean.GroupBean;

class GroupBeanCreator implements Parcelable.Creator<GroupBean> {

    @Override
    public GroupBean createFromParcel(Parcel in) {
        return new GroupBean(in);
    }

    @Override
    public GroupBean[] newArray(int size) {
        return new GroupBean[size];
    }
}
