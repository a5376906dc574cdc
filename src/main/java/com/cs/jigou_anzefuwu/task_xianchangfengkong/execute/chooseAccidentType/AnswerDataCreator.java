/*
 * Parcelable creator that rebuilds JgRiskForm.TypeItems.AnswerData objects through their Parcel
 * constructor and allocates typed arrays of them.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.chooseAccidentType;

import android.os.Parcel;
import android.os.Parcelable;

class AnswerDataCreator implements Parcelable.Creator<JgRiskForm.TypeItems.AnswerData> {
    @Override
    public JgRiskForm.TypeItems.AnswerData createFromParcel(Parcel in) {
        return new JgRiskForm.TypeItems.AnswerData(in);
    }

    @Override
    public JgRiskForm.TypeItems.AnswerData[] newArray(int size) {
        return new JgRiskForm.TypeItems.AnswerData[size];
    }
}
