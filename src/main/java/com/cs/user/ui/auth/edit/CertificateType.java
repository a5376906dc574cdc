/*
 * Parcelable certificate type that pairs a display name with an int code. writeToParcel writes the
 * name then the value, and the Parcel constructor reads them in that same order; the two must stay
 * matched.
 */
package com.cs.user.ui.auth.edit;

import android.os.Parcel;
import android.os.Parcelable;

public class CertificateType implements Parcelable {

    private String name;

    private int value;

    public CertificateType(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        // Delegates to Object.equals, so two instances with the same name and value are still
        // unequal; the selection code compares by name instead.
        return super.equals(obj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.value);
    }

    public CertificateType() {
    }

    protected CertificateType(Parcel in) {
        this.name = in.readString();
        this.value = in.readInt();
    }

    /**
     * Rebuilds instances from a parcel through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<CertificateType> CREATOR = new CertificateTypeCreator();
}
