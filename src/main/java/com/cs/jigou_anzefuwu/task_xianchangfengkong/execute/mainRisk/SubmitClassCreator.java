/*
 * Parcelable creator that rebuilds the submitted part of a JgMainRisk through its Parcel
 * constructor and allocates typed arrays of it.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class SubmitClassCreator implements Parcelable.Creator<JgMainRisk.SubmitClass> {
    @Override
    public JgMainRisk.SubmitClass createFromParcel(Parcel source) {
        return new JgMainRisk.SubmitClass(source);
    }

    @Override
    public JgMainRisk.SubmitClass[] newArray(int size) {
        return new JgMainRisk.SubmitClass[size];
    }
}
