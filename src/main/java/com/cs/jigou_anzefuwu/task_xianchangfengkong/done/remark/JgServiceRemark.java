/*
 * Holds the service remark text and its attachments, parsed by Gson from the report reply.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.remark;

import com.cs.basemodule.bean.Attachment;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The report's service remark and its attachments (/report/get_service_remark).
 */
public class JgServiceRemark {
    /**
     * Gson fills both fields by these JSON keys, and either one stays null when its key is
     * missing.
     */
    @SerializedName("service_remark")
    private String remark;
    @SerializedName("remark_attachment")
    private ArrayList<Attachment> attachments;

    public String getRemark() {
        return remark;
    }

    public ArrayList<Attachment> getAttachments() {
        return attachments;
    }
}
