/*
 * Parcelable creator for ZfRiskForm.TypeItems: unparcelling is handed to the TypeItems Parcel
 * constructor, and newArray allocates a typed array.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.chooseTaskType;

import android.os.Parcel;
import android.os.Parcelable;

class TypeItemsCreator implements Parcelable.Creator<ZfRiskForm.TypeItems> {
    @Override
    public ZfRiskForm.TypeItems createFromParcel(Parcel source) {
        return new ZfRiskForm.TypeItems(source);
    }

    @Override
    public ZfRiskForm.TypeItems[] newArray(int size) {
        return new ZfRiskForm.TypeItems[size];
    }
}
