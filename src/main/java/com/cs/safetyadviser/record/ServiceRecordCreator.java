/*
 * Parcelable creator that rebuilds a ServiceRecord through its Parcel constructor and allocates
 * ServiceRecord arrays of the requested size.
 */
package com.cs.safetyadviser.record;

import android.os.Parcel;
import android.os.Parcelable;

class ServiceRecordCreator implements Parcelable.Creator<ServiceRecord> {
  @Override
  public ServiceRecord createFromParcel(Parcel source) {
    return new ServiceRecord(source);
  }

  @Override
  public ServiceRecord[] newArray(int size) {
    return new ServiceRecord[size];
  }
}
