package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk;

import com.cs.basemodule.bean.Attachment;
import com.cs.jeeancommon.ui.view.picker.MediaPickerView;

import java.util.List;

class PhotoPickerListener implements MediaPickerView.CountListener {

    final AccidentItemView itemView;
    final SubForm.Risks.Accidents accident;

    PhotoPickerListener(AccidentItemView itemView, SubForm.Risks.Accidents accident) {
        this.itemView = itemView;
        this.accident = accident;
    }

    /**
     * Replaces the accident's attachments with a copy of the uploaded photos on every count change
     * (not the adapter's own list, which the next bind of the row iterates while refilling it).
     * The title's limit of 4 is fixed text and ignores maxCount.
     */
    @Override
    public void onCountChanged(int count, int maxCount) {
        List<Attachment> items = itemView.photoPickerView.getImagesAdapter()
                .getAttachments();
        accident.setAttachment(items);
        itemView.photoTitleView.setTitle("现场图片（"+count+"/4）");
    }
}
