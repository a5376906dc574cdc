/*
 * Carries one main risk under edit, with its accident types, their measures and its attachments,
 * between Android components as a Parcelable. A MainRiskInEdit holds a list of AccidentsBean, and
 * each AccidentsBean holds two lists of AccidentsMeasure, so parceling one risk writes the whole
 * tree. In each class, writeToParcel and the Parcel constructor must handle the fields in the same
 * order and with matching types, so a new field has to be added at the same point in both. Many
 * fields have no accessor and are only carried through the parcel.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.ArrayList;
import java.util.List;

public class MainRiskInEdit implements Parcelable {
    /**
     * Read by FkMainRiskListInEditActivity.deleteRisk as the id sent to the delete endpoint; this
     * class has no setter for it, so here it is set only by the Parcel constructor.
     */
    private long id;
    private long task_id;
    private String risk_name;
    private String risk_content;
    /**
     * Kept as a plain string apart from the attachment list; the two are set and parceled
     * independently.
     */
    private String attachment_ids;
    private long created_at;
    private long changed_at;
    private long company_id;
    private String company_name;
    private long user_id;
    private String user_name;
    private long organ_id;
    private String organ_name;
    private long type_id;
    private String type_name;
    private long grid_id;
    private String grid_name;
    private long old_id;
    private long insurance_id;
    private long discovered_time;
    private String discovered_address;
    /**
     * The accident types under this risk, each carrying its own measure lists.
     */
    private List<AccidentsBean> accidents;
    private List<Attachment> attachment;

    public void setTaskId(long taskId) {
        this.task_id = taskId;
    }

    public void setDiscoveredAddress(String discoveredAddress) {
        this.discovered_address = discoveredAddress;
    }

    public void setRiskContent(String riskContent) {
        this.risk_content = riskContent;
    }

    public void setRiskName(String riskName) {
        this.risk_name = riskName;
    }

    public long getId() {
        return id;
    }


    public String getRiskContent() {
        return risk_content;
    }

    public String getRiskName() {
        return risk_name;
    }

    public long getTaskId() {
        return task_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.task_id);
        dest.writeString(this.risk_name);
        dest.writeString(this.risk_content);
        dest.writeString(this.attachment_ids);
        dest.writeLong(this.created_at);
        dest.writeLong(this.changed_at);
        dest.writeLong(this.company_id);
        dest.writeString(this.company_name);
        dest.writeLong(this.user_id);
        dest.writeString(this.user_name);
        dest.writeLong(this.organ_id);
        dest.writeString(this.organ_name);
        dest.writeLong(this.type_id);
        dest.writeString(this.type_name);
        dest.writeLong(this.grid_id);
        dest.writeString(this.grid_name);
        dest.writeLong(this.old_id);
        dest.writeLong(this.insurance_id);
        dest.writeLong(this.discovered_time);
        dest.writeString(this.discovered_address);
        // writeList records each element's class, unlike the writeTypedList below; in both, a null
        // list is written as a count of -1.
        dest.writeList(this.accidents);
        dest.writeTypedList(this.attachment);
    }

    public MainRiskInEdit() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; reading a long as a
     * string, or skipping a field, shifts every later value.
     */
    protected MainRiskInEdit(Parcel in) {
        this.id = in.readLong();
        this.task_id = in.readLong();
        this.risk_name = in.readString();
        this.risk_content = in.readString();
        this.attachment_ids = in.readString();
        this.created_at = in.readLong();
        this.changed_at = in.readLong();
        this.company_id = in.readLong();
        this.company_name = in.readString();
        this.user_id = in.readLong();
        this.user_name = in.readString();
        this.organ_id = in.readLong();
        this.organ_name = in.readString();
        this.type_id = in.readLong();
        this.type_name = in.readString();
        this.grid_id = in.readLong();
        this.grid_name = in.readString();
        this.old_id = in.readLong();
        this.insurance_id = in.readLong();
        this.discovered_time = in.readLong();
        this.discovered_address = in.readString();
        // A fresh list is needed because readList appends into the list it is given; when null was
        // written nothing is appended, so a null accidents list comes back empty, not null.
        this.accidents = new ArrayList<AccidentsBean>();
        in.readList(this.accidents, AccidentsBean.class.getClassLoader());
        // Unlike accidents, a null attachment list comes back as null.
        this.attachment = in.createTypedArrayList(Attachment.CREATOR);
    }

    /**
     * Android finds the creator through this public static field named CREATOR.
     */
    public static final Parcelable.Creator<MainRiskInEdit> CREATOR = new MainRiskInEditCreator();

    public void setAttachmentIds(String attachmentIds) {
        this.attachment_ids = attachmentIds;
    }

    /**
     * Returns the held list itself, not a copy, so changes to it change this object; the same
     * holds for getAccidents and the measure lists.
     */
    public List<Attachment> getAttachment() {
        return attachment;
    }

    public String getAttachmentIds() {
        return attachment_ids;
    }

    public String getDiscoveredAddress() {
        return discovered_address;
    }

    public List<AccidentsBean> getAccidents() {
        return accidents;
    }

    public void setAttachment(List<Attachment> attachment) {
        this.attachment = attachment;
    }

    public void setAccidents(List<AccidentsBean> accidents) {
        this.accidents = accidents;
    }


    /**
     * One accident type under a risk, with severity, frequency and grade values and two lists of
     * measures. It is parceled as an element of the outer accidents list, so the outer class reads
     * it with this class's loader.
     */
    public static class AccidentsBean implements Parcelable {
        private long id;
        private long task_id;
        private long risk_id;
        private long accident_type_id;
        private String accident_type_name;
        private long created_at;
        private long changed_at;
        private long old_id;
        /**
         * Plain ints with separate setters; nothing here derives the grade from severity and
         * frequency.
         */
        private int severity;
        private int frequency;
        private int grade;
        /**
         * Has no accessor and is only carried through the parcel.
         */
        private int init;

        /**
         * Each measure also stores its own category; MainRiskMeasureItem labels a row from that
         * category, not from which of these lists holds it.
         */
        private List<AccidentsMeasure> conventions;
        private List<AccidentsMeasure> emergencys;


        public long getAccidentTypeId() {
            return accident_type_id;
        }

        public String getAccidentTypeName() {
            return accident_type_name;
        }

        public void setSeverity(int severity) {
            this.severity = severity;
        }

        public List<AccidentsMeasure> getEmergencys() {
            return emergencys;
        }

        public int getFrequency() {
            return frequency;
        }

        public int getGrade() {
            return grade;
        }

        public int getSeverity() {
            return severity;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeLong(this.task_id);
            dest.writeLong(this.risk_id);
            dest.writeLong(this.accident_type_id);
            dest.writeString(this.accident_type_name);
            dest.writeLong(this.created_at);
            dest.writeLong(this.changed_at);
            dest.writeLong(this.old_id);
            dest.writeInt(this.severity);
            dest.writeInt(this.frequency);
            dest.writeInt(this.grade);
            dest.writeInt(this.init);
            // Both lists are read back with AccidentsMeasure.CREATOR; a null list is written as -1
            // and read back as null.
            dest.writeTypedList(this.conventions);
            dest.writeTypedList(this.emergencys);
        }

        public AccidentsBean() {
        }

        protected AccidentsBean(Parcel in) {
            this.id = in.readLong();
            this.task_id = in.readLong();
            this.risk_id = in.readLong();
            this.accident_type_id = in.readLong();
            this.accident_type_name = in.readString();
            this.created_at = in.readLong();
            this.changed_at = in.readLong();
            this.old_id = in.readLong();
            this.severity = in.readInt();
            this.frequency = in.readInt();
            this.grade = in.readInt();
            this.init = in.readInt();
            // Read in the order written: conventions first, then emergencys.
            this.conventions = in.createTypedArrayList(AccidentsMeasure.CREATOR);
            this.emergencys = in.createTypedArrayList(AccidentsMeasure.CREATOR);
        }

        public static final Parcelable.Creator<AccidentsBean> CREATOR = new AccidentsBeanCreator();

        public void setAccidentTypeId(long accidentTypeId) {
            this.accident_type_id = accidentTypeId;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public List<AccidentsMeasure> getConventions() {
            return conventions;
        }

        public void setAccidentTypeName(String accidentTypeName) {
            this.accident_type_name = accidentTypeName;
        }

        public void setEmergencys(List<AccidentsMeasure> emergencys) {
            this.emergencys = emergencys;
        }

        public void setFrequency(int frequency) {
            this.frequency = frequency;
        }

        public void setConventions(List<AccidentsMeasure> conventions) {
            this.conventions = conventions;
        }
    }
}
