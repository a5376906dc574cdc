/*
 * Keeps the row's report in step with its media picker whenever the picked count changes.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.companyBasic;

import app.util.StringUtils;

import com.cs.jeeancommon.ui.view.picker.MediaPickerView;

class PickerChangeListener implements MediaPickerView.CountListener {
    final CompanyInfoItem item;
    final CompanyInfoItem.ItemViewHolder holder;

    PickerChangeListener(CompanyInfoItem item, CompanyInfoItem.ItemViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onCountChanged(int count, int itemCount) {
        //同步数据
        item.report.setAttachmentId(StringUtils.join(holder.pickerView.getImagesAdapter().getIds(), ","));
        // The attachment list is refreshed together with the comma-joined ids above, so both
        // fields describe the same picked files.
        item.report.setAttachment(holder.pickerView.getImagesAdapter().getAttachments());
        // Shows the new count against the picker limit of 15; for example, three picks show 3/15.
        holder.countView.setText("附件（" + count + "/15)");
    }
}
