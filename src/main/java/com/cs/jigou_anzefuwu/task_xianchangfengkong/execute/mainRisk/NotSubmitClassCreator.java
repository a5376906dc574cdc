/*
 * Parcelable creator that rebuilds the not-submitted part of a JgMainRisk through its Parcel
 * constructor and allocates typed arrays of it.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class NotSubmitClassCreator implements Parcelable.Creator<JgMainRisk.NotSubmitClass> {
    @Override
    public JgMainRisk.NotSubmitClass createFromParcel(Parcel source) {
        return new JgMainRisk.NotSubmitClass(source);
    }

    @Override
    public JgMainRisk.NotSubmitClass[] newArray(int size) {
        return new JgMainRisk.NotSubmitClass[size];
    }
}
