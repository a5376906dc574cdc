/*
 * Parcelable creator for ServiceResult. createFromParcel calls the protected Parcel constructor,
 * and newArray returns a null-filled array of the given size.
 */
package com.cs.jiangonganzefuwu.task_jizhongpeixun.done;

import android.os.Parcel;
import android.os.Parcelable;

class ServiceResultCreator implements Parcelable.Creator<ServiceResult> {
    @Override
    public ServiceResult createFromParcel(Parcel source) {
        return new ServiceResult(source);
    }

    @Override
    public ServiceResult[] newArray(int size) {
        return new ServiceResult[size];
    }
}
