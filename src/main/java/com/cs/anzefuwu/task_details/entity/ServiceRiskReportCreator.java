/*
 * Creator behind ServiceRiskRepor.CREATOR. It rebuilds a report from a Parcel through the
 * protected constructor and allocates typed arrays.
 */
package com.cs.anzefuwu.task_details.entity;

import android.os.Parcel;
import android.os.Parcelable;

class ServiceRiskReportCreator implements Parcelable.Creator<ServiceRiskRepor> {
    @Override
    public ServiceRiskRepor createFromParcel(Parcel in) {
        return new ServiceRiskRepor(in);
    }

    @Override
    public ServiceRiskRepor[] newArray(int size) {
        return new ServiceRiskRepor[size];
    }
}
