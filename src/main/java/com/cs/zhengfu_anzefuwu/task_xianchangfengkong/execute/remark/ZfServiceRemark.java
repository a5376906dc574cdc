/*
 * Plain Gson model with read-only getters; fields are set only by deserialisation.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.remark;

import com.cs.basemodule.bean.Attachment;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The report's service remark and its images (/gov_report/get_service_remark).
 */
public class ZfServiceRemark {
    /**
     * Gson maps service_remark and remark_attachment onto these fields. If a key is missing from
     * the response, its getter returns null rather than an empty value.
     */
    @SerializedName("service_remark")
    private String remark;
    @SerializedName("remark_attachment")
    private List<Attachment> images;

    public String getRemark() {
        return remark;
    }

    public List<Attachment> getImages() {
        return images;
    }
}
