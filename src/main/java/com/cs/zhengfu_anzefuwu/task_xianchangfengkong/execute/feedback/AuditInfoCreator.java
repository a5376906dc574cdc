/*
 * Creator for ZfAuditInfo: it rebuilds a record through the Parcel constructor and allocates typed
 * arrays of the requested size.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.feedback;

import android.os.Parcel;
import android.os.Parcelable;

class AuditInfoCreator implements Parcelable.Creator<ZfAuditInfo> {
    @Override
    public ZfAuditInfo createFromParcel(Parcel source) {
        return new ZfAuditInfo(source);
    }

    @Override
    public ZfAuditInfo[] newArray(int size) {
        return new ZfAuditInfo[size];
    }
}
