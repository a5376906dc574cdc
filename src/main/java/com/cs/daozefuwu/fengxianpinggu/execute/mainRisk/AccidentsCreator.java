/*
 * Parcelable.Creator for SubForm.Risks.Accidents: it rebuilds one entry from a Parcel through that
 * class's Parcel constructor, and makes typed arrays of the requested size.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class AccidentsCreator implements Parcelable.Creator<SubForm.Risks.Accidents> {
    @Override
    public SubForm.Risks.Accidents createFromParcel(Parcel source) {
        return new SubForm.Risks.Accidents(source);
    }

    @Override
    public SubForm.Risks.Accidents[] newArray(int size) {
        return new SubForm.Risks.Accidents[size];
    }
}
