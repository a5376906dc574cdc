/*
 * Rebuilds JgMainRiskDetails objects from a Parcel through their Parcel constructor, and allocates
 * typed arrays for Parcelable array reads.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class JgMainRiskDetailsCreator implements Parcelable.Creator<JgMainRiskDetails> {

    @Override
    public JgMainRiskDetails createFromParcel(Parcel in) {
        return new JgMainRiskDetails(in);
    }

    @Override
    public JgMainRiskDetails[] newArray(int size) {
        return new JgMainRiskDetails[size];
    }
}
