/*
 * Handles a tap on an entry in the row's media picker by passing the picker view and the row's
 * report to the item's picker listener. The listener is read at tap time, and without one the tap
 * is ignored here.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.companyBasic;

import android.view.View;
import android.widget.AdapterView;

class ChoiceItemClickListener implements AdapterView.OnItemClickListener {
    final CompanyInfoItem item;
    final CompanyInfoItem.ItemViewHolder holder;

    ChoiceItemClickListener(CompanyInfoItem item, CompanyInfoItem.ItemViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (item.pickerListener != null) {
            item.pickerListener.onPickerChanged(holder.pickerView, item.report);
        }
    }
}
