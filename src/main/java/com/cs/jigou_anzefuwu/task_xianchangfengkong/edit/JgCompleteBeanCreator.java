/*
 * Lets Android rebuild a JgInEditNum.CompleteBean from a Parcel through its Parcel constructor.
 * CompleteBean exposes this as its CREATOR, so the reads follow CompleteBean's write order.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit;

import android.os.Parcel;
import android.os.Parcelable;

class JgCompleteBeanCreator implements Parcelable.Creator<JgInEditNum.CompleteBean> {
    @Override
    public JgInEditNum.CompleteBean createFromParcel(Parcel source) {
        return new JgInEditNum.CompleteBean(source);
    }

    @Override
    public JgInEditNum.CompleteBean[] newArray(int size) {
        return new JgInEditNum.CompleteBean[size];
    }
}
