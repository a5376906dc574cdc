package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

/**
 * One check item of a hazard checklist. The server gives id, title, type name, risk name and risk
 * type; what the expert records on site is kept in local_edit. Items the expert adds on site have
 * type 3 and status 3 (saved) and are kept only on the device until the submit.
 */
public class FormItems implements Parcelable {

    /** Type of an item added on site rather than taken from the checklist. */
    public static final int TYPE_ADDED = 3;
    /** Status of an item that is saved and may be deleted from the list. */
    public static final int STATUS_SAVED = 3;

    private long field_id;
    private int type;
    private int status;
    private String title;
    private String type_name;
    private String risk_name;
    private String risk_type;
    private String value;
    private String extra_value;
    private LocalEdit local_edit;

    public FormItems() {
    }

    public long getId() {
        return field_id;
    }

    public void setId(long id) {
        this.field_id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return type_name;
    }

    /** The hazard's name: given for an added item, else the checklist item's title. */
    public String getRiskName() {
        return risk_name != null ? risk_name : title;
    }

    public void setRiskName(String risk_name) {
        this.risk_name = risk_name;
    }

    /** The hazard's type: given for an added item, else the checklist item's type name. */
    public String getRiskType() {
        return risk_type != null ? risk_type : type_name;
    }

    public void setRiskType(String risk_type) {
        this.risk_type = risk_type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getExtraValue() {
        return extra_value;
    }

    public void setExtraValue(String extra_value) {
        this.extra_value = extra_value;
    }

    /**
     * Never null: an item read from the server gets an empty record on first use.
     */
    public LocalEdit getLocalEdit() {
        if (local_edit == null) {
            local_edit = new LocalEdit();
        }
        return local_edit;
    }

    public void setLocalEdit(LocalEdit local_edit) {
        this.local_edit = local_edit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.field_id);
        dest.writeInt(this.type);
        dest.writeInt(this.status);
        dest.writeString(this.title);
        dest.writeString(this.type_name);
        dest.writeString(this.risk_name);
        dest.writeString(this.risk_type);
        dest.writeString(this.value);
        dest.writeString(this.extra_value);
        dest.writeParcelable(this.local_edit, flags);
    }

    protected FormItems(Parcel in) {
        this.field_id = in.readLong();
        this.type = in.readInt();
        this.status = in.readInt();
        this.title = in.readString();
        this.type_name = in.readString();
        this.risk_name = in.readString();
        this.risk_type = in.readString();
        this.value = in.readString();
        this.extra_value = in.readString();
        this.local_edit = in.readParcelable(LocalEdit.class.getClassLoader());
    }

    public static final Creator<FormItems> CREATOR = new FormItemsCreator();

    /**
     * What the expert recorded for the item: result state (1 conforms, 2 hazard found), result
     * text, hazard grade (1 一般, 2 较大, 3 重大), description, place, rectification advice and
     * photos.
     */
    public static class LocalEdit implements Parcelable {
        private int result_state;
        private String result;
        private int risk_level;
        private String describe;
        private String place;
        private String rectify;
        private List<Attachment> attachments;

        public LocalEdit() {
        }

        public int getResultState() {
            return result_state;
        }

        public void setResultState(int result_state) {
            this.result_state = result_state;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public int getRiskLevel() {
            return risk_level;
        }

        public void setRiskLevel(int risk_level) {
            this.risk_level = risk_level;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public String getRectify() {
            return rectify;
        }

        public void setRectify(String rectify) {
            this.rectify = rectify;
        }

        public List<Attachment> getAttachments() {
            return attachments;
        }

        public void setAttachments(List<Attachment> attachments) {
            this.attachments = attachments;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.result_state);
            dest.writeString(this.result);
            dest.writeInt(this.risk_level);
            dest.writeString(this.describe);
            dest.writeString(this.place);
            dest.writeString(this.rectify);
            dest.writeTypedList(this.attachments);
        }

        protected LocalEdit(Parcel in) {
            this.result_state = in.readInt();
            this.result = in.readString();
            this.risk_level = in.readInt();
            this.describe = in.readString();
            this.place = in.readString();
            this.rectify = in.readString();
            this.attachments = in.createTypedArrayList(Attachment.CREATOR);
        }

        public static final Creator<LocalEdit> CREATOR = new LocalEditCreator();
    }
}
