/*
 * Parcelable creator for JgRiskInformDetails. It rebuilds an instance from a Parcel through the
 * protected constructor and allocates arrays of the requested size.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

class JgRiskInformDetailsCreator implements Parcelable.Creator<JgRiskInformDetails> {
    @Override
    public JgRiskInformDetails createFromParcel(Parcel source) {
        return new JgRiskInformDetails(source);
    }

    @Override
    public JgRiskInformDetails[] newArray(int size) {
        return new JgRiskInformDetails[size];
    }
}
