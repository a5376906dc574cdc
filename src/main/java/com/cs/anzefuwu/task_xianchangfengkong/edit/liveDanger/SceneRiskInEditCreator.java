/*
 * Rebuilds SceneRiskInEdit objects for Android's Parcelable mechanism. createFromParcel hands the
 * Parcel to the record's reading constructor, and newArray makes an empty typed array of the
 * requested size.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

class SceneRiskInEditCreator implements Parcelable.Creator<com.cs.anzefuwu.task_xianchangfengkong.edit.liveDanger.SceneRiskInEdit> {
    @Override
    public com.cs.anzefuwu.task_xianchangfengkong.edit.liveDanger.SceneRiskInEdit createFromParcel(Parcel in) {
        return new com.cs.anzefuwu.task_xianchangfengkong.edit.liveDanger.SceneRiskInEdit(in);
    }

    @Override
    public com.cs.anzefuwu.task_xianchangfengkong.edit.liveDanger.SceneRiskInEdit[] newArray(int size) {
        return new com.cs.anzefuwu.task_xianchangfengkong.edit.liveDanger.SceneRiskInEdit[size];
    }
}
