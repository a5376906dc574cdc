/*
 * Rebuilds ZfRiskInformDetails objects from a Parcel through its Parcel constructor, and allocates
 * typed arrays of the requested length for Android's Parcelable handling.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

class ZfRiskInformDetailsCreator implements Parcelable.Creator<ZfRiskInformDetails> {

    @Override
    public ZfRiskInformDetails createFromParcel(Parcel parcel) {
        return new ZfRiskInformDetails(parcel);
    }

    @Override
    public ZfRiskInformDetails[] newArray(int i) {
        return new ZfRiskInformDetails[i];
    }
}
