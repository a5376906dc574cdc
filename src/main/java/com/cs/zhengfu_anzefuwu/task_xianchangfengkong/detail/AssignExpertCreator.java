/*
 * Rebuilds ZfTasksDisplay.AssignExpert objects and typed arrays from a Parcel, leaving each field
 * read to AssignExpert's Parcel constructor.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail;

import android.os.Parcel;
import android.os.Parcelable;

class AssignExpertCreator implements Parcelable.Creator<ZfTasksDisplay.AssignExpert> {
  @Override
  public ZfTasksDisplay.AssignExpert createFromParcel(Parcel parcel) {
    return new ZfTasksDisplay.AssignExpert(parcel);
  }

  @Override
  public ZfTasksDisplay.AssignExpert[] newArray(int size) {
    return new ZfTasksDisplay.AssignExpert[size];
  }
}
