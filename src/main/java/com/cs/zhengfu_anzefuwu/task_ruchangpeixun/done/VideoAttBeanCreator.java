/*
 * Rebuilds video attachment beans from a Parcel through the bean's Parcel constructor, and
 * allocates typed arrays for Android's Parcelable machinery.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.done;

import android.os.Parcel;
import android.os.Parcelable;

class VideoAttBeanCreator
        implements Parcelable.Creator<ZfEmergencyResult.VideoAttBean> {

    @Override
    public ZfEmergencyResult.VideoAttBean createFromParcel(Parcel source) {
        return new ZfEmergencyResult.VideoAttBean(source);
    }

    @Override
    public ZfEmergencyResult.VideoAttBean[] newArray(int size) {
        return new ZfEmergencyResult.VideoAttBean[size];
    }

}
