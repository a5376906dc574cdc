/*
 * Parcelable creator behind FormListSubmit.CREATOR that rebuilds an object through its protected
 * Parcel constructor.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute;

import android.os.Parcel;
import android.os.Parcelable;

class FormListSubmitCreator implements Parcelable.Creator<SubmitMap.FormListSubmit> {
    @Override
    public SubmitMap.FormListSubmit createFromParcel(Parcel source) {
        return new SubmitMap.FormListSubmit(source);
    }

    @Override
    public SubmitMap.FormListSubmit[] newArray(int size) {
        // Every slot of the new array starts as null.
        return new SubmitMap.FormListSubmit[size];
    }
}
