/*
 * Restores service report attachment beans from a Parcel by delegating to their Parcel
 * constructor, and allocates typed arrays for Android unparceling.
 */
package com.cs.jigou_anzefuwu.task_ruchangpeixun.done;

import android.os.Parcel;
import android.os.Parcelable;

class ServiceReportAttBeanCreator implements Parcelable.Creator<JgEmergencyResult.ServiceReportAttBean> {
    @Override
    public JgEmergencyResult.ServiceReportAttBean createFromParcel(Parcel source) {
        return new JgEmergencyResult.ServiceReportAttBean(source);
    }

    @Override
    public JgEmergencyResult.ServiceReportAttBean[] newArray(int size) {
        return new JgEmergencyResult.ServiceReportAttBean[size];
    }
}
