package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The check items of a checklist as /extra/form/show returns them.
 */
public class FormList implements Parcelable {

    private List<FormItems> items;

    public FormList() {
    }

    public List<FormItems> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.items);
    }

    protected FormList(Parcel in) {
        this.items = in.createTypedArrayList(FormItems.CREATOR);
    }

    public static final Creator<FormList> CREATOR = new FormListCreator();
}
