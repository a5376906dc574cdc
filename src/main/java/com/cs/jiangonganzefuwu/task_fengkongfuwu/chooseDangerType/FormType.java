/*
 * Holds one form's id and name, filled by Gson from the JSON keys form_id and form_name, and
 * parcels itself so the chosen form can travel in an Intent.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.chooseDangerType;

import android.os.Parcel;
import android.os.Parcelable;

public class FormType implements Parcelable {

    private int form_id;
    private String form_name;

    public FormType() {
    }

    public int getFormId(){
        return form_id;
    }

    public String getFormName(){
        return form_name;
    }

    public static final Creator<FormType> CREATOR = new FormTypeCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(form_id);
        dest.writeString(form_name);
    }

    /**
     * Must read the same fields in the same order that writeToParcel writes them: the int id, then
     * the name.
     */
    protected FormType(Parcel in) {
        form_id = in.readInt();
        form_name = in.readString();
    }
}
