/*
 * Parcelable creator for CertificateType: it reads one instance through the Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package com.cs.user.ui.auth.edit;

import android.os.Parcel;
import android.os.Parcelable;

class CertificateTypeCreator implements Parcelable.Creator<CertificateType> {
  CertificateTypeCreator() {
  }

  @Override
  public CertificateType createFromParcel(Parcel source) {
    return new CertificateType(source);
  }

  @Override
  public CertificateType[] newArray(int size) {
    return new CertificateType[size];
  }
}
