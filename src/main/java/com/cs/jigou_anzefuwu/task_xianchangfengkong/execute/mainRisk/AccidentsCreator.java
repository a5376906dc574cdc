/*
 * Parcelable creator that rebuilds one accident entry of the submitted part through its Parcel
 * constructor and allocates typed arrays for accident lists.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class AccidentsCreator implements Parcelable.Creator<JgMainRisk.SubmitClass.Accidents> {
    @Override
    public JgMainRisk.SubmitClass.Accidents createFromParcel(Parcel source) {
        return new JgMainRisk.SubmitClass.Accidents(source);
    }

    @Override
    public JgMainRisk.SubmitClass.Accidents[] newArray(int size) {
        return new JgMainRisk.SubmitClass.Accidents[size];
    }
}
