/*
 * Rebuilds JgSceneRiskInEdit records from a parcel, serving as that class's CREATOR.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

class SceneRiskCreator implements Parcelable.Creator<JgSceneRiskInEdit> {
    SceneRiskCreator() {
    }

    @Override
    public JgSceneRiskInEdit createFromParcel(Parcel source) {
        // Delegates to the Parcel constructor, which reads the fields in the order they were
        // written.
        return new JgSceneRiskInEdit(source);
    }

    @Override
    public JgSceneRiskInEdit[] newArray(int size) {
        // Returns an array of nulls of the requested size, as parcel array reads require.
        return new JgSceneRiskInEdit[size];
    }
}
