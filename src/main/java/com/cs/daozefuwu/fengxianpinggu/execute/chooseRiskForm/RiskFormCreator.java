/*
 * Rebuilds RiskForm objects from a Parcel through its protected constructor, and allocates typed
 * arrays for the Parcelable framework.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.chooseRiskForm;

import android.os.Parcel;
import android.os.Parcelable;

class RiskFormCreator implements Parcelable.Creator<RiskForm> {
    @Override
    public RiskForm createFromParcel(Parcel parcel) {
        return new RiskForm(parcel);
    }

    @Override
    public RiskForm[] newArray(int i) {
        return new RiskForm[i];
    }
}
