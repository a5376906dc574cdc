/*
 * Supplies the Parcelable.Creator for the nested FkHzEditNum.CompleteBean type: it rebuilds one
 * bean from a Parcel through its Parcel constructor and allocates typed arrays.
 */
package com.cs.huanzefuwu.task_huanzefengkong.entity;

import android.os.Parcel;
import android.os.Parcelable;

class FkHzEditNumCompleteBeanCreator implements Parcelable.Creator<FkHzEditNum.CompleteBean> {
    @Override
    public FkHzEditNum.CompleteBean createFromParcel(Parcel source) {
        return new FkHzEditNum.CompleteBean(source);
    }

    @Override
    public FkHzEditNum.CompleteBean[] newArray(int size) {
        return new FkHzEditNum.CompleteBean[size];
    }
}
