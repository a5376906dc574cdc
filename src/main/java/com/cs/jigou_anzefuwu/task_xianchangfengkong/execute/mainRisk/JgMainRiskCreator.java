/*
 * Parcelable creator that rebuilds a JgMainRisk through its Parcel constructor and allocates typed
 * arrays for parceled lists.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class JgMainRiskCreator implements Parcelable.Creator<JgMainRisk> {
    @Override
    public JgMainRisk createFromParcel(Parcel source) {
        return new JgMainRisk(source);
    }

    @Override
    public JgMainRisk[] newArray(int size) {
        return new JgMainRisk[size];
    }
}
