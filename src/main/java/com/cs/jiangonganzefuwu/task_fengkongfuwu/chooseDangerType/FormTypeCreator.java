/*
 * Rebuilds FormType objects from a Parcel through FormType's protected constructor and makes
 * FormType arrays; FormType.CREATOR holds an instance.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.chooseDangerType;

import android.os.Parcel;
import android.os.Parcelable;

class FormTypeCreator implements Parcelable.Creator<FormType> {
    @Override
    public FormType createFromParcel(Parcel in) {
        return new FormType(in);
    }

    @Override
    public FormType[] newArray(int size) {
        return new FormType[size];
    }
}
