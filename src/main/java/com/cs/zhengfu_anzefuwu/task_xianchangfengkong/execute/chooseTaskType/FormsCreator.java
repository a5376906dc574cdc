/*
 * Backs ZfForms.CREATOR, rebuilding each form through its Parcel constructor and allocating
 * ZfForms arrays of the requested size.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.chooseTaskType;

import android.os.Parcel;
import android.os.Parcelable;

class FormsCreator implements Parcelable.Creator<ZfForms> {
    @Override
    public ZfForms createFromParcel(Parcel source) {
        return new ZfForms(source);
    }

    @Override
    public ZfForms[] newArray(int size) {
        return new ZfForms[size];
    }
}
