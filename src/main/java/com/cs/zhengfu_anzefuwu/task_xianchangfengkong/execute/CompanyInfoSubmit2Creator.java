/*
 * Parcelable creator for step-two company info: createFromParcel delegates to the protected parcel
 * constructor, which reads fields in the order writeToParcel wrote them.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute;

import android.os.Parcel;
import android.os.Parcelable;

class CompanyInfoSubmit2Creator implements Parcelable.Creator<ZfSubmitMap.CompanyInfoSubmit2> {
    @Override
    public ZfSubmitMap.CompanyInfoSubmit2 createFromParcel(Parcel source) {
        return new ZfSubmitMap.CompanyInfoSubmit2(source);
    }

    @Override
    public ZfSubmitMap.CompanyInfoSubmit2[] newArray(int size) {
        return new ZfSubmitMap.CompanyInfoSubmit2[size];
    }
}
