package com.cs.daozefuwu.fengxianpinggu.edit.remark;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

/**
 * The service remark of a task: its text and photos, as /report/get_service_remark gives them and
 * as the local cache keeps them until the report is created.
 */
public class Remark {

    private String remark;
    private List<Attachment> attachment;

    public Remark() {
    }

    public Remark(String remark, List<Attachment> attachment) {
        this.remark = remark;
        this.attachment = attachment;
    }

    public String getRemark() {
        return remark;
    }

    public List<Attachment> getAttachment() {
        return attachment;
    }

    /** The photo ids joined with commas, e.g. "5,9"; "" without photos. */
    public String getAttachmentIds() {
        StringBuilder sb = new StringBuilder();
        int size = attachment != null ? attachment.size() : 0;
        for (int i = 0; i < size; i++) {
            if (i > 0) sb.append(",");
            sb.append(attachment.get(i).getAttachmentId());
        }
        return sb.toString();
    }
}
