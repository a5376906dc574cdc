/*
 * Parcelable.Creator for ZfCompanyMianRisk: createFromParcel delegates to its Parcel constructor,
 * and newArray returns a null-filled array of the requested size.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class ZfCompanyMianRiskCreator implements Parcelable.Creator<ZfCompanyMianRisk> {

    @Override
    public ZfCompanyMianRisk createFromParcel(Parcel in) {
        return new ZfCompanyMianRisk(in);
    }

    @Override
    public ZfCompanyMianRisk[] newArray(int size) {
        return new ZfCompanyMianRisk[size];
    }

}
