/*
 * Rebuilds review beans nested in service report attachments from a Parcel through their Parcel
 * constructor, and allocates typed arrays for Android's Parcelable machinery.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.done;

import android.os.Parcel;
import android.os.Parcelable;

class ReviewBeanCreator
        implements Parcelable.Creator<ZfEmergencyResult.ServiceReportAttBean.ReviewBean> {

    @Override
    public ZfEmergencyResult.ServiceReportAttBean.ReviewBean createFromParcel(Parcel source) {
        return new ZfEmergencyResult.ServiceReportAttBean.ReviewBean(source);
    }

    @Override
    public ZfEmergencyResult.ServiceReportAttBean.ReviewBean[] newArray(int size) {
        return new ZfEmergencyResult.ServiceReportAttBean.ReviewBean[size];
    }

}
