/*
 * Serves as TaskDetail.OrganBean.CREATOR: createFromParcel delegates to the protected Parcel
 * constructor, and newArray returns an array of nulls of the requested size.
 */
package com.cs.daozefuwu.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

class OrganBeanCreator implements Parcelable.Creator<TaskDetail.OrganBean> {
    @Override
    public TaskDetail.OrganBean createFromParcel(Parcel source) {
        return new TaskDetail.OrganBean(source);
    }

    @Override
    public TaskDetail.OrganBean[] newArray(int size) {
        return new TaskDetail.OrganBean[size];
    }
}
