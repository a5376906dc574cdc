/*
 * Parcelable creator for ZfRiskForm.TypeItems.AnswerData: unparcelling is handed to the AnswerData
 * Parcel constructor, so the field read order lives there, and newArray sizes a typed array.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.chooseTaskType;

import android.os.Parcel;
import android.os.Parcelable;

class AnswerDataCreator implements Parcelable.Creator<ZfRiskForm.TypeItems.AnswerData> {
    @Override
    public ZfRiskForm.TypeItems.AnswerData createFromParcel(Parcel source) {
        return new ZfRiskForm.TypeItems.AnswerData(source);
    }

    @Override
    public ZfRiskForm.TypeItems.AnswerData[] newArray(int size) {
        return new ZfRiskForm.TypeItems.AnswerData[size];
    }
}
