/*
 * Parcelable.Creator for ZfMainRiskDetails: createFromParcel delegates to its Parcel constructor,
 * and newArray returns a null-filled array of the given size.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

class ZfMainRiskDetailsCreator implements Parcelable.Creator<ZfMainRiskDetails> {

    @Override
    public ZfMainRiskDetails createFromParcel(Parcel in) {
        return new ZfMainRiskDetails(in);
    }

    @Override
    public ZfMainRiskDetails[] newArray(int size) {
        return new ZfMainRiskDetails[size];
    }

}
