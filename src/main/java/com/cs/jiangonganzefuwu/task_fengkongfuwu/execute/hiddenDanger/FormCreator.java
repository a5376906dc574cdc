/*
 * Parcelable creator for Form: rebuilds an instance through Form's protected Parcel constructor
 * and allocates typed arrays.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger;

import android.os.Parcel;
import android.os.Parcelable;

class FormCreator implements Parcelable.Creator<Form> {
    @Override
    public Form createFromParcel(Parcel source) {
        return new Form(source);
    }

    @Override
    public Form[] newArray(int size) {
        return new Form[size];
    }
}
