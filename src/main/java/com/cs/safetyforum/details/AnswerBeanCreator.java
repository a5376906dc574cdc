package com.cs.safetyforum.details;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for AnswerBean, kept in the same package so it can reach the protected Parcel constructor.
 */
class AnswerBeanCreator implements Parcelable.Creator<WdQuestionDetails.AnswerBean> {
    @Override
    public WdQuestionDetails.AnswerBean createFromParcel(Parcel source) {
        return new WdQuestionDetails.AnswerBean(source);
    }

    @Override
    public WdQuestionDetails.AnswerBean[] newArray(int size) {
        return new WdQuestionDetails.AnswerBean[size];
    }
}
