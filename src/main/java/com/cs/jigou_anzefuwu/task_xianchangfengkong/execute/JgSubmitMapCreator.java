/*
 * Parcelable creator for JgSubmitMap that rebuilds the container, and its four nested parts,
 * through the protected Parcel constructor.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute;

import android.os.Parcel;
import android.os.Parcelable;

class JgSubmitMapCreator implements Parcelable.Creator<JgSubmitMap> {
    @Override
    public JgSubmitMap createFromParcel(Parcel source) {
        return new JgSubmitMap(source);
    }

    @Override
    public JgSubmitMap[] newArray(int size) {
        return new JgSubmitMap[size];
    }
}
