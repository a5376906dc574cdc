/*
 * Serves as AddonBean.CREATOR: it rebuilds instances through the protected Parcel constructor,
 * reachable from the shared package, and newArray returns an array of nulls.
 */
package com.cs.daozefuwu.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

class AddonBeanCreator implements Parcelable.Creator<TaskDetail.OrganBean.AddonBean> {
    @Override
    public TaskDetail.OrganBean.AddonBean createFromParcel(Parcel source) {
        return new TaskDetail.OrganBean.AddonBean(source);
    }

    @Override
    public TaskDetail.OrganBean.AddonBean[] newArray(int size) {
        return new TaskDetail.OrganBean.AddonBean[size];
    }
}
