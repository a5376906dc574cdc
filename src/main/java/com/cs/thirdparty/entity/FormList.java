/*
 * Bundles a form with its type list and item list into one parcelable object. It is flattened as
 * the types, then the form, then the items, and the Parcel constructor reads them back in that
 * same order.
 */
package com.cs.thirdparty.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FormList implements Parcelable {


    /**
     * These fields have package access and start null, so classes in this package can assign them
     * directly without using the setters.
     */
    List<FormType> types;
    Forms form;
    List<FormItems> items;

    public List<FormType> getTypes() {
        return types;
    }

    public void setTypes(List<FormType> types) {
        this.types = types;
    }

    public Forms getForm() {
        return form;
    }

    public void setForm(Forms form) {
        this.form = form;
    }

    public List<FormItems> getItems() {
        return items;
    }

    public void setItems(List<FormItems> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both lists go through writeTypedList, so a null list reads back as null rather than as
        // an empty list.
        dest.writeTypedList(this.types);
        dest.writeParcelable(this.form, flags);
        dest.writeTypedList(this.items);
    }

    public FormList() {
    }

    protected FormList(Parcel in) {
        this.types = in.createTypedArrayList(FormType.CREATOR);
        this.form = in.readParcelable(Forms.class.getClassLoader());
        this.items = in.createTypedArrayList(FormItems.CREATOR);
    }

    public static final Parcelable.Creator<FormList> CREATOR = new Parcelable.Creator<FormList>() {
        @Override
        public FormList createFromParcel(Parcel source) {
            return new FormList(source);
        }

        @Override
        public FormList[] newArray(int size) {
            return new FormList[size];
        }
    };
}
