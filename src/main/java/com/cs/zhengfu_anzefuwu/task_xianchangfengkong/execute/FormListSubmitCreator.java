/*
 * Parcelable creator for FormListSubmit: it rebuilds one through the protected parcel constructor
 * and makes typed arrays of the requested size.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute;

import android.os.Parcel;
import android.os.Parcelable;

class FormListSubmitCreator implements Parcelable.Creator<ZfSubmitMap.FormListSubmit> {
    @Override
    public ZfSubmitMap.FormListSubmit createFromParcel(Parcel source) {
        return new ZfSubmitMap.FormListSubmit(source);
    }

    @Override
    public ZfSubmitMap.FormListSubmit[] newArray(int size) {
        return new ZfSubmitMap.FormListSubmit[size];
    }
}
