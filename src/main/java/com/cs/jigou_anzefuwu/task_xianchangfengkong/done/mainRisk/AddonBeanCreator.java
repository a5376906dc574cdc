/*
 * Rebuilds AddonBean objects from a Parcel through AddonBean's Parcel constructor, and allocates
 * typed arrays when Android reads a Parcelable array.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk.JgMainRiskDetails.SpecialistBean.OrganBean.AddonBean;

class AddonBeanCreator implements Parcelable.Creator<AddonBean> {

    @Override
    public AddonBean createFromParcel(Parcel in) {
        return new AddonBean(in);
    }

    @Override
    public AddonBean[] newArray(int size) {
        return new AddonBean[size];
    }
}
