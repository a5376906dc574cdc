/*
 * Rebuilds review beans nested inside service report attachment beans from a Parcel through their
 * Parcel constructor, and allocates typed arrays when Android unparcels arrays of them.
 */
package com.cs.jigou_anzefuwu.task_ruchangpeixun.done;

import android.os.Parcel;
import android.os.Parcelable;

class ReviewBeanCreator implements Parcelable.Creator<JgEmergencyResult.ServiceReportAttBean.ReviewBean> {
    @Override
    public JgEmergencyResult.ServiceReportAttBean.ReviewBean createFromParcel(Parcel source) {
        return new JgEmergencyResult.ServiceReportAttBean.ReviewBean(source);
    }

    @Override
    public JgEmergencyResult.ServiceReportAttBean.ReviewBean[] newArray(int size) {
        return new JgEmergencyResult.ServiceReportAttBean.ReviewBean[size];
    }
}
