/*
 * Parcel creator for ZfInEditNum.CompleteBean: createFromParcel hands the parcel to the bean's
 * Parcel constructor, which has to read fields in the order they were written.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit;

import android.os.Parcel;
import android.os.Parcelable;

class ZfInEditNumCompleteBeanCreator implements Parcelable.Creator<ZfInEditNum.CompleteBean> {
    @Override
    public ZfInEditNum.CompleteBean createFromParcel(Parcel in) {
        return new ZfInEditNum.CompleteBean(in);
    }

    @Override
    public ZfInEditNum.CompleteBean[] newArray(int size) {
        return new ZfInEditNum.CompleteBean[size];
    }
}
