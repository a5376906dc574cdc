package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger;

import com.google.gson.annotations.SerializedName;

/**
 * One field of a checklist form (/extra/form/show) with the value filled in on site.
 */
public class JgFormItems {
    @SerializedName("field_id")
    private long fieldId;
    private int type;
    private String title;
    @SerializedName("type_name")
    private String typeName;
    private String value;
    @SerializedName("option_value")
    private String optionValue;

    public long getFieldId() {
        return fieldId;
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

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }
}
