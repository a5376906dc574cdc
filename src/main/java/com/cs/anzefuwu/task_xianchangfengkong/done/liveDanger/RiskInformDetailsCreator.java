/*
 * Supplies the Parcelable factory that rebuilds RiskInformDetails objects from a Parcel through
 * their Parcel constructor.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

class RiskInformDetailsCreator implements Parcelable.Creator<RiskInformDetails> {
    @Override
    public RiskInformDetails createFromParcel(Parcel source) {
        return new RiskInformDetails(source);
    }

    @Override
    public RiskInformDetails[] newArray(int size) {
        // Slots start out null; Android fills them when it unparcels an array.
        return new RiskInformDetails[size];
    }
}
