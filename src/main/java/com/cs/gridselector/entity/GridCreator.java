/*
 * Parcelable creator for Grid. createFromParcel delegates to Grid's Parcel constructor, and
 * newArray allocates an empty Grid array of the requested size.
 */
package com.cs.gridselector.entity;

import android.os.Parcel;
import android.os.Parcelable;

class GridCreator implements Parcelable.Creator<Grid> {



        @Override
        public Grid createFromParcel(Parcel source) {
            return new Grid(source);
        }

        @Override
        public Grid[] newArray(int size) {
            return new Grid[size];
        }

}
