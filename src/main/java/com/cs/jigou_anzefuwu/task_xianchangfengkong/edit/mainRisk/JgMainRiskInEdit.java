package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.chooseAccidentType.JgAccidentsMeasure;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable form of a main risk being edited, carrying its accidents and attachments.
 */
public class JgMainRiskInEdit implements Parcelable {


    private String attachment_ids;
    private long changed_at;
    private long company_id;
    private String company_name;
    private long created_at;
    private String discovered_address;
    private long discovered_time;
    private long grid_id;
    private String grid_name;
    private long id;
    private long insurance_id;
    private long old_id;
    private long organ_id;
    private String organ_name;
    private String risk_content;
    private String risk_name;
    private long task_id;
    private long type_id;
    private String type_name;
    private long user_id;
    private String user_name;
    private List<Attachment> attachment;
    private List<AccidentsBean> accidents;

    public JgMainRiskInEdit() {

    }

    public void setTaskId(long task_id) {
        this.task_id = task_id;
    }

    public void setDiscoveredAddress(String discovered_address) {
        this.discovered_address = discovered_address;
    }


    public void setRiskContent(String risk_content) {
        this.risk_content = risk_content;
    }


    public void setRiskName(String risk_name) {
        this.risk_name = risk_name;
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
        // Write order must exactly mirror the Parcel constructor; adding a field means adding it
        // at the same spot in both.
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
        // Accidents are written with writeList and attachments with writeTypedList; the reader
        // must use the matching readList and createTypedArrayList.
        dest.writeList(this.accidents);
        dest.writeTypedList(this.attachment);
    }

    JgMainRiskInEdit(Parcel in) {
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
        // readList fills an existing list, so an empty one is created first; a null accidents list
        // comes back as empty.
        this.accidents = new ArrayList<AccidentsBean>();
        // The class loader lets readList rebuild the AccidentsBean entries.
        in.readList(this.accidents, AccidentsBean.class.getClassLoader());
        // A null attachment list is written as a marker and read back as null.
        this.attachment = in.createTypedArrayList(Attachment.CREATOR);
    }

    public void setAttachmentIds(String attachment_ids){
        this.attachment_ids = attachment_ids;
    }

    /**
     * Where the risk was found.
     */
    public String getRiskScene() {
        return discovered_address;
    }

    public List<Attachment> getAttachments() {
        return attachment;
    }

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

    public static final Creator<JgMainRiskInEdit> CREATOR = new JgMainRiskInEditCreator();


    /**
     * One accident under the risk, with its grade, frequency, severity and two measure lists split
     * by category.
     */
    public static class AccidentsBean implements Parcelable {

        private long id;
        private int grade;
        private int frequency;
        private int severity;
        private long changed_at;
        private long old_id;
        private long created_at;
        private long task_id;
        private long risk_id;
        private int init;
        private long accident_type_id;
        private String accident_type_name;

        private List<JgAccidentsMeasure> conventions;
        private List<JgAccidentsMeasure> emergencys;

        public AccidentsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public long getId() {
            return id;
        }

        public String getAccidentType() {
            return accident_type_name;
        }

        public int getProbability() {
            return frequency;
        }

        public void setProbability(int probability) {
            this.frequency = probability;
        }

        public void setRiskLevel(int level) {
            this.grade = level;
        }

        public List<JgAccidentsMeasure> getConventionMeasures() {
            return conventions;
        }

        public void setConventionMeasures(List<JgAccidentsMeasure> measures) {
            this.conventions = measures;
        }

        public List<JgAccidentsMeasure> getEmergencyMeasures() {
            return emergencys;
        }

        public void setEmergencyMeasures(List<JgAccidentsMeasure> measures) {
            this.emergencys = measures;
        }

        public long getAccidentTypeId() {
            return accident_type_id;
        }

        public String getAccidentTypeName() {
            return accident_type_name;
        }

        public void setSeverity(int severity) {
            this.severity = severity;
        }

        public List<JgAccidentsMeasure> getEmergencys() {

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
        public void writeToParcel(Parcel dest, int flags) {
            // Read order in the Parcel constructor must match this write order, the four int
            // fields included.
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
            // Each JgAccidentsMeasure is flattened through its own writeToParcel, so its field
            // order matters here too.
            dest.writeTypedList(this.conventions);
            dest.writeTypedList(this.emergencys);
        }

        AccidentsBean(Parcel in) {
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
            // Null measure lists survive as null, so callers must check before iterating.
            this.conventions = in.createTypedArrayList(JgAccidentsMeasure.CREATOR);
            this.emergencys = in.createTypedArrayList(JgAccidentsMeasure.CREATOR);
        }

        public void setAccidentTypeId(long accident_type_id) {
            this.accident_type_id = accident_type_id;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public List<JgAccidentsMeasure> getConventions() {
            return conventions;
        }

        public void setAccidentTypeName(String accident_type_name) {
            this.accident_type_name = accident_type_name;
        }

        public void setEmergencys(List<JgAccidentsMeasure> emergencys) {
            this.emergencys = emergencys;
        }

        public void setFrequency(int frequency) {
            this.frequency = frequency;
        }

        public void setConventions(List<JgAccidentsMeasure> conventions) {
            this.conventions = conventions;
        }



        public static final Creator<AccidentsBean> CREATOR = new AccidentsBeanCreator();
    }

}
