/*
 * Parcelable.Creator for SubForm: it rebuilds a form through its Parcel constructor and allocates
 * SubForm arrays on request.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class SubFormCreator implements Parcelable.Creator<SubForm> {
    @Override
    public SubForm createFromParcel(Parcel source) {
        return new SubForm(source);
    }

    @Override
    public SubForm[] newArray(int size) {
        return new SubForm[size];
    }
}
