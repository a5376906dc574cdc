/*
 * Rebuilds accident beans from a Parcel by handing it to the bean's own parcel constructor, and
 * makes typed arrays for Android's Parcelable machinery.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class AccidentsBeanCreator implements Parcelable.Creator<JgMainRiskInEdit.AccidentsBean> {
    @Override
    public JgMainRiskInEdit.AccidentsBean createFromParcel(Parcel source) {
        return new JgMainRiskInEdit.AccidentsBean(source);
    }

    @Override
    public JgMainRiskInEdit.AccidentsBean[] newArray(int size) {
        return new JgMainRiskInEdit.AccidentsBean[size];
    }
}
