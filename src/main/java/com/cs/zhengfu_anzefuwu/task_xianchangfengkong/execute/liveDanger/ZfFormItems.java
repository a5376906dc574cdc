package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.liveDanger;

import com.google.gson.annotations.SerializedName;

/**
 * One question of a live-danger check form (/extra/form/show) with the answer filled in on site.
 * Type 3 marks a question the expert added on site.
 */
public class ZfFormItems {
    @SerializedName("field_id")
    private long id;
    private int type;
    private String title;
    @SerializedName("type_name")
    private String typeName;
    private String value;
    @SerializedName("option_value")
    private String extra;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
