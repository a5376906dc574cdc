/*
 * Backs ZfEvaluate's CREATOR: it rebuilds an instance through the Parcel constructor, which reads
 * fields in writeToParcel's order, and allocates arrays of the given size.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.chooseTaskType;

import android.os.Parcel;
import android.os.Parcelable;

class EvaluateCreator implements Parcelable.Creator<ZfEvaluate> {
    @Override
    public ZfEvaluate createFromParcel(Parcel source) {
        return new ZfEvaluate(source);
    }

    @Override
    public ZfEvaluate[] newArray(int size) {
        return new ZfEvaluate[size];
    }
}
