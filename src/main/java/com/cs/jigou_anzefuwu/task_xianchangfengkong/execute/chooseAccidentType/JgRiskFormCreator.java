/*
 * Rebuilds JgRiskForm objects from a Parcel through their Parcel constructor and allocates typed
 * arrays, serving as JgRiskForm.CREATOR.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.chooseAccidentType;

import android.os.Parcel;
import android.os.Parcelable;

class JgRiskFormCreator implements Parcelable.Creator<JgRiskForm> {
    @Override
    public JgRiskForm createFromParcel(Parcel source) {
        return new JgRiskForm(source);
    }

    @Override
    public JgRiskForm[] newArray(int size) {
        return new JgRiskForm[size];
    }
}
