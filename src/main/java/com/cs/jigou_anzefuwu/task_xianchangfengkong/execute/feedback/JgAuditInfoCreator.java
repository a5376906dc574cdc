/*
 * Rebuilds JgAuditInfo objects from a Parcel via its Parcel constructor and allocates typed arrays
 * for the Parcelable mechanism.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.feedback;

import android.os.Parcel;
import android.os.Parcelable;

class JgAuditInfoCreator implements Parcelable.Creator<JgAuditInfo> {
    JgAuditInfoCreator() {
    }

    @Override
    public JgAuditInfo createFromParcel(Parcel source) {
        return new JgAuditInfo(source);
    }

    @Override
    public JgAuditInfo[] newArray(int size) {
        return new JgAuditInfo[size];
    }
}
