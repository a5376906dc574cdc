/*
 * Keeps a row's CompanyInfo in step with its photo picker. Every time the picked count changes, it
 * copies the adapter's attachment ids, joined with commas, and its attachment list into the model.
 * It then refreshes the counter text.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.companyBasic;

import app.util.StringUtils;

import com.cs.jeeancommon.ui.view.picker.MediaPickerView;

class AttachmentPickListener implements MediaPickerView.CountListener {
    final CompanyInfoItem item;
    final CompanyInfoItem.CompanyInfoViewHolder viewHolder;

    AttachmentPickListener(CompanyInfoItem item,CompanyInfoItem.CompanyInfoViewHolder viewHolder) {
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onCountChanged(int count, int maxCount) {
        String attachmentIds = StringUtils.join(
                viewHolder.photoPicker.getImagesAdapter().getIds(), ",");
        item.companyInfo.setAttachmentId(attachmentIds);
        item.companyInfo.setAttachments(viewHolder.photoPicker.getImagesAdapter().getAttachments());
        // The 15 matches setImageMaxCount(15) in CompanyInfoItem; for example, three picks show
        // 3/15.
        viewHolder.nameNumView.setText("附件（" + count + "/15)");
    }
}
