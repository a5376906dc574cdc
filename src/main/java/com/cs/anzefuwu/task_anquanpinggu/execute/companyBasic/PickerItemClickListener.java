/*
 * A tap in a row's photo grid: tells the screen which picker is in use, so the picked photos come
 * back to that row.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.companyBasic;

import android.view.View;
import android.widget.AdapterView;

class PickerItemClickListener implements AdapterView.OnItemClickListener {

    final CompanyInfoItem item;
    final CompanyInfoItem.CompanyInfoViewHolder holder;
    final int position;

    PickerItemClickListener(CompanyInfoItem item, CompanyInfoItem.CompanyInfoViewHolder holder, int position) {
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        if (item.pickerListener != null) {
            item.pickerListener.onPicked(holder.pickerView, position);
        }
    }
}
