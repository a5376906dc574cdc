/*
 * Parcelable.Creator for ZfTasksDisplay. createFromParcel calls the protected Parcel constructor,
 * and newArray allocates a typed array of the given size.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail;

import android.os.Parcel;
import android.os.Parcelable;

class ZfTasksDisplayCreator implements Parcelable.Creator<ZfTasksDisplay> {
  @Override
  public ZfTasksDisplay createFromParcel(Parcel parcel) {
    return new ZfTasksDisplay(parcel);
  }

  @Override
  public ZfTasksDisplay[] newArray(int size) {
    return new ZfTasksDisplay[size];
  }
}
