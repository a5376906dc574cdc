/*
 * Rebuilds a main-risk record from a Parcel through its parcel constructor and makes typed arrays
 * for Android's Parcelable machinery.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class JgMainRiskInEditCreator implements Parcelable.Creator<JgMainRiskInEdit> {
    @Override
    public JgMainRiskInEdit createFromParcel(Parcel source) {
        return new JgMainRiskInEdit(source);
    }

    @Override
    public JgMainRiskInEdit[] newArray(int size) {
        return new JgMainRiskInEdit[size];
    }
}
