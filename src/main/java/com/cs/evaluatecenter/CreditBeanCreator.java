/*
 * Rebuilds CreditBean objects from a Parcel through the bean's Parcel constructor, and makes typed
 * arrays of it; CreditBean.CREATOR points here.
 */
package com.cs.evaluatecenter;

import android.os.Parcel;
import android.os.Parcelable;

class CreditBeanCreator implements Parcelable.Creator<EvaluationCenterHeader.CreditBean> {
    @Override
    public EvaluationCenterHeader.CreditBean createFromParcel(Parcel source) {
        return new EvaluationCenterHeader.CreditBean(source);
    }

    @Override
    public EvaluationCenterHeader.CreditBean[] newArray(int size) {
        return new EvaluationCenterHeader.CreditBean[size];
    }
}
