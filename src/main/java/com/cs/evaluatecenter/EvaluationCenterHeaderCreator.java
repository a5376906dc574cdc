/*
 * Rebuilds EvaluationCenterHeader from a Parcel through its protected constructor and makes typed
 * arrays; EvaluationCenterHeader.CREATOR points here.
 */
package com.cs.evaluatecenter;

import android.os.Parcel;
import android.os.Parcelable;

class EvaluationCenterHeaderCreator implements Parcelable.Creator<EvaluationCenterHeader> {
    @Override
    public EvaluationCenterHeader createFromParcel(Parcel source) {
        return new EvaluationCenterHeader(source);
    }

    @Override
    public EvaluationCenterHeader[] newArray(int size) {
        return new EvaluationCenterHeader[size];
    }
}
