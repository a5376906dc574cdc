/*
 * Parcelable creator for SubMenu: rebuilds an instance through SubMenu's protected Parcel
 * constructor and allocates typed arrays.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger;

import android.os.Parcel;
import android.os.Parcelable;

class SubMenuCreator implements Parcelable.Creator<SubMenu> {
    @Override
    public SubMenu createFromParcel(Parcel source) {
        return new SubMenu(source);
    }

    @Override
    public SubMenu[] newArray(int size) {
        return new SubMenu[size];
    }
}
