/*
 * Rebuilds photo attachment beans from a Parcel through the bean's Parcel constructor, and
 * allocates typed arrays for Android's Parcelable machinery.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.done;

import android.os.Parcel;
import android.os.Parcelable;

class PhotoAttBeanCreator
        implements Parcelable.Creator<ZfEmergencyResult.PhotoAttBean> {

    @Override
    public ZfEmergencyResult.PhotoAttBean createFromParcel(Parcel source) {
        return new ZfEmergencyResult.PhotoAttBean(source);
    }

    @Override
    public ZfEmergencyResult.PhotoAttBean[] newArray(int size) {
        return new ZfEmergencyResult.PhotoAttBean[size];
    }

}
