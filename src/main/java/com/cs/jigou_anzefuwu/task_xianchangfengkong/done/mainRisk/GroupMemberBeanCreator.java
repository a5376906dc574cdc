/*
 * Rebuilds GroupMemberBean objects from a Parcel through GroupMemberBean's Parcel constructor, and
 * allocates typed arrays of them when Android reads a Parcelable array.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk.JgMainRiskDetails.SpecialistBean.GroupMemberBean;

class GroupMemberBeanCreator implements Parcelable.Creator<GroupMemberBean> {

    @Override
    public GroupMemberBean createFromParcel(Parcel in) {
        return new GroupMemberBean(in);
    }

    @Override
    public GroupMemberBean[] newArray(int size) {
        return new GroupMemberBean[size];
    }
}
