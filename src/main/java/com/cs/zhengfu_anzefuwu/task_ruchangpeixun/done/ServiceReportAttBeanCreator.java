/*
 * Rebuilds service report attachment beans from a Parcel through the bean's Parcel constructor,
 * and allocates typed arrays for Android's Parcelable machinery.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.done;

import android.os.Parcel;
import android.os.Parcelable;

class ServiceReportAttBeanCreator
        implements Parcelable.Creator<ZfEmergencyResult.ServiceReportAttBean> {

    @Override
    public ZfEmergencyResult.ServiceReportAttBean createFromParcel(Parcel source) {
        return new ZfEmergencyResult.ServiceReportAttBean(source);
    }

    @Override
    public ZfEmergencyResult.ServiceReportAttBean[] newArray(int size) {
        return new ZfEmergencyResult.ServiceReportAttBean[size];
    }

}
