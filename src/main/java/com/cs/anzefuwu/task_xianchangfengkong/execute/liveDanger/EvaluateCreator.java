/*
 * Parcelable creator for Evaluate that rebuilds an instance through its Parcel constructor and
 * allocates Evaluate arrays of the requested size.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

class EvaluateCreator implements Parcelable.Creator<Evaluate> {
    @Override
    public Evaluate createFromParcel(Parcel source) {
        return new Evaluate(source);
    }

    @Override
    public Evaluate[] newArray(int size) {
        return new Evaluate[size];
    }
}
