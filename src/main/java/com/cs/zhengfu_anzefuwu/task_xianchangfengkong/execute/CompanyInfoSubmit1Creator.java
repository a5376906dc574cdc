/*
 * Parcelable creator for step-one company info: createFromParcel delegates to the protected parcel
 * constructor, which reads fields in the order writeToParcel wrote them.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute;

import android.os.Parcel;
import android.os.Parcelable;

class CompanyInfoSubmit1Creator implements Parcelable.Creator<ZfSubmitMap.CompanyInfoSubmit1> {
    @Override
    public ZfSubmitMap.CompanyInfoSubmit1 createFromParcel(Parcel source) {
        return new ZfSubmitMap.CompanyInfoSubmit1(source);
    }

    @Override
    public ZfSubmitMap.CompanyInfoSubmit1[] newArray(int size) {
        return new ZfSubmitMap.CompanyInfoSubmit1[size];
    }
}
