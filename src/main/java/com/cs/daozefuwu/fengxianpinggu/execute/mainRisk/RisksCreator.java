/*
 * Parcelable.Creator for SubForm.Risks: it hands the Parcel to the Risks Parcel constructor and
 * allocates typed arrays of the requested length.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class RisksCreator implements Parcelable.Creator<SubForm.Risks> {
    @Override
    public SubForm.Risks createFromParcel(Parcel source) {
        return new SubForm.Risks(source);
    }

    @Override
    public SubForm.Risks[] newArray(int size) {
        return new SubForm.Risks[size];
    }
}
