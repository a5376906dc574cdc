/*
 * Restores a JgEmergencyResult from a Parcel by delegating to its Parcel constructor, and
 * allocates correctly typed result arrays for Android unparceling.
 */
package com.cs.jigou_anzefuwu.task_ruchangpeixun.done;

import android.os.Parcel;
import android.os.Parcelable;

class JgEmergencyResultCreator implements Parcelable.Creator<JgEmergencyResult> {
    @Override
    public JgEmergencyResult createFromParcel(Parcel source) {
        return new JgEmergencyResult(source);
    }

    @Override
    public JgEmergencyResult[] newArray(int size) {
        return new JgEmergencyResult[size];
    }
}
