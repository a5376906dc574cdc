/*
 * Lets Android rebuild a JgInEditNum from a Parcel through its Parcel constructor; JgInEditNum
 * exposes this as its CREATOR.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit;

import android.os.Parcel;
import android.os.Parcelable;

class JgInEditNumCreator implements Parcelable.Creator<JgInEditNum> {
    @Override
    public JgInEditNum createFromParcel(Parcel source) {
        return new JgInEditNum(source);
    }

    @Override
    public JgInEditNum[] newArray(int size) {
        return new JgInEditNum[size];
    }
}
