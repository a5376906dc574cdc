/*
 * Rebuilds JgCompanyMianRisk objects from a Parcel through their Parcel constructor, and allocates
 * typed arrays for Parcelable array reads.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class JgCompanyMianRiskCreator implements Parcelable.Creator<JgCompanyMianRisk> {

    @Override
    public JgCompanyMianRisk createFromParcel(Parcel in) {
        return new JgCompanyMianRisk(in);
    }

    @Override
    public JgCompanyMianRisk[] newArray(int size) {
        return new JgCompanyMianRisk[size];
    }
}
