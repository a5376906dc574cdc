/*
 * Parcelable creator that rebuilds a ServiceAgency through its Parcel constructor and allocates
 * typed arrays of the requested size.
 */
package com.cs.serviceagency;

import android.os.Parcel;
import android.os.Parcelable;

class ServiceAgencyCreator implements Parcelable.Creator<ServiceAgency> {
	@Override
	public ServiceAgency createFromParcel(Parcel source) {
		return new ServiceAgency(source);
	}

	@Override
	public ServiceAgency[] newArray(int size) {
		return new ServiceAgency[size];
	}
}
