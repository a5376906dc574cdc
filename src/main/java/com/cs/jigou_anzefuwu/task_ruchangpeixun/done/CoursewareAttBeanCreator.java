/*
 * Rebuilds courseware attachment beans from a Parcel through the bean's Parcel constructor and
 * allocates typed arrays when Android unparcels arrays of them.
 */
package com.cs.jigou_anzefuwu.task_ruchangpeixun.done;

import android.os.Parcel;
import android.os.Parcelable;

class CoursewareAttBeanCreator implements Parcelable.Creator<JgEmergencyResult.CoursewareAttBean> {
    @Override
    public JgEmergencyResult.CoursewareAttBean createFromParcel(Parcel source) {
        return new JgEmergencyResult.CoursewareAttBean(source);
    }

    @Override
    public JgEmergencyResult.CoursewareAttBean[] newArray(int size) {
        return new JgEmergencyResult.CoursewareAttBean[size];
    }
}
