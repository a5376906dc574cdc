/*
 * Parcelable factory for ZfSceneRiskInEdit: it rebuilds an instance through the model's Parcel
 * constructor and allocates arrays whose slots start as null.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

class RiskCreator implements Parcelable.Creator<ZfSceneRiskInEdit> {
    @Override
    public ZfSceneRiskInEdit createFromParcel(Parcel in) {
        return new ZfSceneRiskInEdit(in);
    }

    @Override
    public ZfSceneRiskInEdit[] newArray(int size) {
        return new ZfSceneRiskInEdit[size];
    }
}
