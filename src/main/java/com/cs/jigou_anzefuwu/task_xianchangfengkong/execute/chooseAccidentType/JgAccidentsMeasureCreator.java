/*
 * Rebuilds JgAccidentsMeasure objects from a Parcel through their Parcel constructor and allocates
 * typed arrays of them, serving as JgAccidentsMeasure.CREATOR.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.chooseAccidentType;

import android.os.Parcel;
import android.os.Parcelable;

class JgAccidentsMeasureCreator implements Parcelable.Creator<JgAccidentsMeasure> {
    @Override
    public JgAccidentsMeasure createFromParcel(Parcel source) {
        return new JgAccidentsMeasure(source);
    }

    @Override
    public JgAccidentsMeasure[] newArray(int size) {
        return new JgAccidentsMeasure[size];
    }
}
