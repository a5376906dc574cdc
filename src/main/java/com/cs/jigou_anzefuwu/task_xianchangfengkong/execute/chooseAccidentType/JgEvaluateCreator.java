/*
 * Rebuilds JgEvaluate objects from a Parcel through their Parcel constructor and allocates typed
 * arrays, serving as JgEvaluate.CREATOR.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.chooseAccidentType;

import android.os.Parcel;
import android.os.Parcelable;

class JgEvaluateCreator implements Parcelable.Creator<JgEvaluate> {
    @Override
    public JgEvaluate createFromParcel(Parcel source) {
        return new JgEvaluate(source);
    }

    @Override
    public JgEvaluate[] newArray(int size) {
        return new JgEvaluate[size];
    }
}
