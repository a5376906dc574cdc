/*
 * Shows the row's photo count and keeps the uploaded photos in the row's question.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.companyBasic;

import com.cs.jeeancommon.ui.view.picker.MediaPickerView;

class ImagePickerListener implements MediaPickerView.CountListener {

    final CompanyInfoItem item;
    final CompanyInfoItem.CompanyInfoViewHolder holder;

    ImagePickerListener(CompanyInfoItem item, CompanyInfoItem.CompanyInfoViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onCountChanged(int count, int maxCount) {
        holder.attachNumView.setText(count + "/" + maxCount);
        item.companyInfo.setAttachments(holder.pickerView.getImagesAdapter().getAttachments());
    }
}
