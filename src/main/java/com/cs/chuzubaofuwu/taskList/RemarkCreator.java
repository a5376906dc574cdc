package com.cs.chuzubaofuwu.taskList;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for CzbTasks.Remark: it rebuilds each remark through its protected Parcel
 * constructor and allocates typed arrays of the requested size.
 */
class RemarkCreator implements Parcelable.Creator<CzbTasks.Remark>{
    @Override
    public CzbTasks.Remark createFromParcel(Parcel source) {
        return new CzbTasks.Remark(source);
    }

    @Override
    public CzbTasks.Remark[] newArray(int size) {
        return new CzbTasks.Remark[size];
    }
}
