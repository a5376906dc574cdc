/*
 * Rebuilds courseware attachment beans from a Parcel by handing the parcel to the bean's Parcel
 * constructor, and allocates typed arrays for Android's Parcelable machinery.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.done;

import android.os.Parcel;
import android.os.Parcelable;

class CoursewareAttBeanCreator
        implements Parcelable.Creator<ZfEmergencyResult.CoursewareAttBean> {

    @Override
    public ZfEmergencyResult.CoursewareAttBean createFromParcel(Parcel source) {
        return new ZfEmergencyResult.CoursewareAttBean(source);
    }

    @Override
    public ZfEmergencyResult.CoursewareAttBean[] newArray(int size) {
        return new ZfEmergencyResult.CoursewareAttBean[size];
    }

}
