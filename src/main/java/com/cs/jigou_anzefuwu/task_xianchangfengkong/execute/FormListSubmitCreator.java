/*
 * Parcelable creator for FormListSubmit: it rebuilds an instance through its parcel constructor
 * and sizes typed arrays.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute;

import android.os.Parcel;
import android.os.Parcelable;

class FormListSubmitCreator implements Parcelable.Creator<JgSubmitMap.FormListSubmit> {
    @Override
    public JgSubmitMap.FormListSubmit createFromParcel(Parcel source) {
        return new JgSubmitMap.FormListSubmit(source);
    }

    @Override
    public JgSubmitMap.FormListSubmit[] newArray(int size) {
        return new JgSubmitMap.FormListSubmit[size];
    }
}
