/*
 * Models a task's sub-form, with its risks and their accidents, as nested beans that both Gson and
 * Android's Parcel can fill. A SubForm holds a list of Risks, each Risks holds a list of
 * Accidents, and each Accidents holds Attachment objects. The snake_case fields match JSON keys
 * one to one because Gson maps by field name. Each class writes its fields to a Parcel and reads
 * them back in one fixed order through a CREATOR. Equality at all three levels compares id and
 * task_id only, and Risks also offers a field-by-field copyFrom and a shallow clone.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

public class SubForm implements Parcelable{

    /**
     * An int here, while Risks and Accidents use long ids. equals pairs it with task_id, and
     * MainRiskListTask keeps the server's value when merging a cached copy.
     */
    private int id;
    private int form_id;
    private String form_name;
    /**
     * Part of the equality key; MainRiskListTask overwrites it from the cached form.
     */
    private long task_id;
    /**
     * The 999 default stays whenever the JSON has no risk_grade key, and it also applies to forms
     * made with new SubForm().
     */
    private int risk_grade = 999;
    /**
     * Stays 100 unless the JSON or setRiskAssessmentGrade supplies another value.
     */
    private int risk_assessment_grade = 100;
    /**
     * Null when the JSON omits the key. The Parcel code carries null through, since writeTypedList
     * writes a -1 length that createTypedArrayList turns back into null.
     */
    private List<Risks> risks;

    /**
     * Gson uses this no-arg constructor, so the field initializers above run before JSON values
     * are applied.
     */
    public SubForm() {
    }

    /**
     * Reads the 7 values in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side only shifts every later read. For example, an extra int
     * written before task_id would make readLong consume the wrong bytes.
     */
    protected SubForm(Parcel in) {
        id = in.readInt();
        form_id = in.readInt();
        form_name = in.readString();
        task_id = in.readLong();
        risk_grade = in.readInt();
        risk_assessment_grade = in.readInt();
        risks = in.createTypedArrayList(Risks.CREATOR);
    }

    /**
     * Android's Parcelable contract requires this public static field. Code that reads a SubForm
     * from a Parcel calls createFromParcel, and newArray only allocates an empty array of the
     * given size.
     */
    public static final Creator<SubForm> CREATOR = new Creator<SubForm>() {
        @Override
        public SubForm createFromParcel(Parcel in) {
            return new SubForm(in);
        }

        @Override
        public SubForm[] newArray(int size) {
            return new SubForm[size];
        }
    };

    public int getFormId() {
        return form_id;
    }

    public String getFormName() {
        return form_name;
    }

    public int getId(){
        return this.id;
    }

    public int getRiskAssessmentGrade() {
        return risk_assessment_grade;
    }

    public int getRiskGrade() {
        return risk_grade;
    }

    @Override
    public boolean equals(Object obj) {
        // Two forms match when both id and task_id agree. Id 5 with task 12 equals id 5 with task
        // 12 but not id 5 with task 13. Names, grades and risks are ignored, and instanceof
        // rejects null.
        return  obj instanceof  SubForm
                && ((SubForm)obj).getId() == id && ((SubForm)obj).getTaskId() == task_id;
    }

    public List<Risks> getRisks() {
        return risks;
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
        // Order is the contract with the Parcel constructor: id, form_id, form_name, task_id, the
        // two grades, then the risks list.
        dest.writeInt(id);
        dest.writeInt(form_id);
        dest.writeString(form_name);
        dest.writeLong(task_id);
        dest.writeInt(risk_grade);
        dest.writeInt(risk_assessment_grade);
        // Each Risks element is written through its own writeToParcel.
        dest.writeTypedList(risks);
    }

    public void setFormId(int form_id) {
        this.form_id = form_id;
    }

    public void setRiskAssessmentGrade(int risk_assessment_grade) {
        this.risk_assessment_grade = risk_assessment_grade;
    }

    public void setRiskGrade(int risk_grade) {
        this.risk_grade = risk_grade;
    }

    public void setFormName(String form_name) {
        this.form_name = form_name;
    }

    public void setTaskId(long task_id) {
        this.task_id = task_id;
    }

    public void setRisks(List<Risks> risks) {
        this.risks = risks;
    }

    /**
     * One risk in a sub-form, with owner, place and grading details plus its accidents.
     * Implementing Cloneable is what lets clone() call Object.clone without an exception.
     */
    public static class Risks implements Parcelable, Cloneable{

        /**
         * MainRiskItem.equals compares only this id, whereas equals here also requires task_id to
         * match.
         */
        private long id;
        private long task_id;
        private String risk_name;
        private String risk_content;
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
        private String insurance_id;
        private int discovered_time;
        private String discovered_address;
        /**
         * Defaults to 100 when the JSON omits it, because Gson creates Risks through the no-arg
         * constructor; risk_assessment_grade below behaves the same way.
         */
        private int risk_grade = 100;
        private long scope_team_id;
        private int risk_assessment_grade = 100;
        private long original_risk_id;
        private long form_record_id;
        /**
         * Shared, not duplicated, by copyFrom and clone. It may be null, which the Parcel code
         * preserves.
         */
        private List<Accidents> accidents;

        public Risks() {
        }

        /**
         * Reads the 27 values in the same order as writeToParcel. Every field travels through the
         * Parcel, including ones copyFrom skips, such as created_at and scope_team_id. Keep both
         * methods in step when a field is added.
         */
        protected Risks(Parcel in) {
            id = in.readLong();
            task_id = in.readLong();
            risk_name = in.readString();
            risk_content = in.readString();
            attachment_ids = in.readString();
            created_at = in.readLong();
            changed_at = in.readLong();
            company_id = in.readLong();
            company_name = in.readString();
            user_id = in.readLong();
            user_name = in.readString();
            organ_id = in.readLong();
            organ_name = in.readString();
            type_id = in.readLong();
            type_name = in.readString();
            grid_id = in.readLong();
            grid_name = in.readString();
            old_id = in.readLong();
            insurance_id = in.readString();
            discovered_time = in.readInt();
            discovered_address = in.readString();
            risk_grade = in.readInt();
            scope_team_id = in.readLong();
            risk_assessment_grade = in.readInt();
            original_risk_id = in.readLong();
            form_record_id = in.readLong();
            // Accidents are rebuilt one by one through Accidents.CREATOR.
            accidents = in.createTypedArrayList(Accidents.CREATOR);
        }

        /**
         * Parcel uses this to rebuild each Risks, for example when SubForm's Parcel constructor
         * calls createTypedArrayList(Risks.CREATOR).
         */
        public static final Creator<Risks> CREATOR = new Creator<Risks>() {
            @Override
            public Risks createFromParcel(Parcel in) {
                return new Risks(in);
            }

            @Override
            public Risks[] newArray(int size) {
                return new Risks[size];
            }
        };

        /**
         * Values are read from source and written into target. Only the listed fields are copied.
         * created_at, changed_at, organ_id, type of scope_team_id, old_id and discovered_time are
         * left as they were in the target.
         */
        public static void copyFrom(Risks target, Risks source) {
            // Each line reads a getter on source and calls the matching setter on target, so
            // source itself is never modified.
            target.setRiskName(source.getRiskName());
            target.setOrganName(source.getOrganName());
            target.setOriginalRiskId(source.getOriginalRiskId());
            // Because id is copied here and task_id at the end, target.equals(source) holds once
            // the method returns, since Risks.equals compares exactly those two fields.
            target.setId(source.getId());
            target.setRiskAssessmentGrade(source.getRiskAssessmentGrade());
            target.setRiskGrade(source.getRiskGrade());
            target.setRiskName(source.getRiskName());
            target.setRiskContent(source.getRiskContent());
            target.setTypeName(source.getTypeName());
            target.setFormRecordId(source.getFormRecordId());
            // Passes the same list object, so adding or editing an accident through target also
            // shows up in source.
            target.setAccidents(source.getAccidents());
            target.setTypeId(source.getTypeId());
            target.setAttachmentIds(source.getAttachmentIds());
            target.setUserId(source.getUserId());
            target.setUserName(source.getUserName());
            target.setGridId(source.getGridId());
            target.setGridName(source.getGridName());
            target.setInsuranceId(source.getInsuranceId());
            target.setCompanyId(source.getCompanyId());
            target.setCompanyName(source.getCompanyName());
            target.setDiscoveredAddress(source.getDiscoveredAddress());
            target.setTaskId(source.getTaskId());
        }

        public String getAttachmentIds () {
            return attachment_ids;
        }

        public long getCompanyId() {
            return company_id;
        }

        public long getId() {
            return id;
        }

        public String getOrganName() {
            return organ_name;
        }

        public long getOriginalRiskId() {
            return original_risk_id;
        }

        public int getRiskAssessmentGrade() {
            return risk_assessment_grade;
        }

        public String getRiskContent() {
            return risk_content;
        }

        public int getRiskGrade() {
            return risk_grade;
        }

        public String getRiskName() {
            return risk_name;
        }

        public long getTaskId() {
            return task_id;
        }

        public long getTypeId() {
            return type_id;
        }

        public String getTypeName() {
            return type_name;
        }

        public long getUserId() {
            return user_id;
        }

        public String getUserName() {
            return user_name;
        }

        @Override
        public boolean equals(Object obj) {
            // Equal when id and task_id both match: id 7 with task 3 equals id 7 with task 3 but
            // not id 7 with task 4. Every other field is ignored.
            return  obj instanceof  SubForm.Risks
                    && ((SubForm.Risks)obj).getId() == id && ((SubForm.Risks)obj).getTaskId() == task_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must mirror the Parcel constructor field for field, including whether each value is
            // written as a long or an int.
            dest.writeLong(id);
            dest.writeLong(task_id);
            dest.writeString(risk_name);
            dest.writeString(risk_content);
            dest.writeString(attachment_ids);
            dest.writeLong(created_at);
            dest.writeLong(changed_at);
            dest.writeLong(company_id);
            dest.writeString(company_name);
            dest.writeLong(user_id);
            dest.writeString(user_name);
            dest.writeLong(organ_id);
            dest.writeString(organ_name);
            dest.writeLong(type_id);
            dest.writeString(type_name);
            dest.writeLong(grid_id);
            dest.writeString(grid_name);
            dest.writeLong(old_id);
            dest.writeString(insurance_id);
            dest.writeInt(discovered_time);
            dest.writeString(discovered_address);
            dest.writeInt(risk_grade);
            dest.writeLong(scope_team_id);
            dest.writeInt(risk_assessment_grade);
            dest.writeLong(original_risk_id);
            dest.writeLong(form_record_id);
            dest.writeTypedList(accidents);
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setInsuranceId(String insurance_id) {
            this.insurance_id = insurance_id;
        }

        public void setTaskId(long task_id) {
            this.task_id = task_id;
        }

        public void setRiskContent(String risk_content) {
            this.risk_content = risk_content;
        }

        public void setRiskName(String risk_name) {
            this.risk_name = risk_name;
        }

        public void setUserName(String user_name) {
            this.user_name = user_name;
        }

        public void setCompanyName(String company_name) {
            this.company_name = company_name;
        }

        public void setGridId(long grid_id) {
            this.grid_id = grid_id;
        }

        public String getCompanyName() {
            return company_name;
        }

        public String getDiscoveredAddress() {
            return discovered_address;
        }

        public void setOrganName(String organ_name) {
            this.organ_name = organ_name;
        }

        public void setTypeId(long type_id) {
            this.type_id = type_id;
        }

        public void setUserId(long user_id) {
            this.user_id = user_id;
        }

        public void setTypeName(String type_name) {
            this.type_name = type_name;
        }

        public String getInsuranceId() {
            return insurance_id;
        }

        public void setRiskGrade(int risk_grade) {
            this.risk_grade = risk_grade;
        }

        public void setDiscoveredAddress(String discovered_address) {
            this.discovered_address = discovered_address;
        }

        public void setGridName(String grid_name) {
            this.grid_name = grid_name;
        }

        public void setOriginalRiskId(long original_risk_id) {
            this.original_risk_id = original_risk_id;
        }

        public long getFormRecordId() {
            return form_record_id;
        }

        public long getGridId() {
            return grid_id;
        }

        public String getGridName() {
            return grid_name;
        }

        public void setFormRecordId(long form_record_id) {
            this.form_record_id = form_record_id;
        }

        public void setAttachmentIds(String attachment_ids) {
            this.attachment_ids = attachment_ids;
        }

        public void setCompanyId(long company_id) {
            this.company_id = company_id;
        }

        public void setRiskAssessmentGrade(int risk_assessment_grade) {
            this.risk_assessment_grade = risk_assessment_grade;
        }

        /**
         * Returns the live list, not a copy, so changes made through it affect this risk.
         */
        public List<Accidents> getAccidents() {
            return accidents;
        }

        public void setAccidents(List<Accidents> accidents) {
            this.accidents = accidents;
        }

        /**
         * Object.clone gives a shallow copy. Primitives are duplicated, but the accidents list and
         * the strings are the same objects, and the copy equals the original because id and
         * task_id match.
         */
        @Override
        public Risks clone() {
            Risks copy = null;
            try {
                // Risks implements Cloneable, so Object.clone does not throw here and copy is
                // never null on return.
                copy = (SubForm.Risks) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return copy;
        }

        /**
         * One accident under a risk. It holds a severity and a frequency, each as a code, a name
         * and a score, plus grades, a measure text and photo attachments.
         */
        public static class Accidents implements Parcelable{
            private long id;
            private long task_id;
            private int risk_id;
            private int accident_type_id;
            private String accident_type_name;
            private long created_at;
            private long changed_at;
            private long old_id;
            private int severity;
            private String severity_name;
            private int severity_score;
            private int frequency;
            private String frequency_name;
            private int frequency_score;
            /**
             * Starts at 100, as does risk_assessment_grade, both for Gson input that lacks the key
             * and for objects built with either constructor.
             */
            private int risk_grade = 100;
            private int init;
            private int risk_assessment_grade = 100;
            private String attachment_ids;
            private String convention_measure;
            /**
             * PhotoPickerListener replaces this with the picker adapter's attachments each time
             * the photo count changes. Attachment must be Parcelable for the typed-list Parcel
             * calls.
             */
            private List<Attachment> attachment;

            /**
             * Sets only the type id and name; the grades still start at 100, and every other field
             * stays zero or null until set.
             */
            public Accidents(int type_id, String type_name) {
                this.accident_type_id = type_id;
                this.accident_type_name = type_name;
            }

            public Accidents() {
            }

            /**
             * Reads the 20 values in writeToParcel's order. risk_id and accident_type_id are ints
             * while the ids are longs, so each read must use the same width as its write.
             */
            protected Accidents(Parcel in) {
                id = in.readLong();
                task_id = in.readLong();
                risk_id = in.readInt();
                accident_type_id = in.readInt();
                accident_type_name = in.readString();
                created_at = in.readLong();
                changed_at = in.readLong();
                old_id = in.readLong();
                severity = in.readInt();
                severity_name = in.readString();
                severity_score = in.readInt();
                frequency = in.readInt();
                frequency_name = in.readString();
                frequency_score = in.readInt();
                risk_grade = in.readInt();
                init = in.readInt();
                risk_assessment_grade = in.readInt();
                attachment_ids = in.readString();
                convention_measure = in.readString();
                attachment = in.createTypedArrayList(Attachment.CREATOR);
            }

            /**
             * Used by the Risks Parcel constructor through
             * createTypedArrayList(Accidents.CREATOR).
             */
            public static final Creator<Accidents> CREATOR = new Creator<Accidents>() {
                @Override
                public Accidents createFromParcel(Parcel in) {
                    return new Accidents(in);
                }

                @Override
                public Accidents[] newArray(int size) {
                    return new Accidents[size];
                }
            };


            public int getAccidentTypeId() {
                return accident_type_id;
            }

            public void setFrequencyName(String frequency_name) {
                this.frequency_name = frequency_name;
            }

            public void setSeverityName(String severity_name) {
                this.severity_name = severity_name;
            }

            public void setRiskGrade(int risk_grade) {
                this.risk_grade = risk_grade;
            }

            public void setSeverity(int severity) {
                this.severity = severity;
            }

            public String getFrequencyName() {
                return frequency_name;
            }

            public int getFrequencyScore() {
                return frequency_score;
            }

            public long getId() {
                return id;
            }

            public int getRiskAssessmentGrade() {
                return risk_assessment_grade;
            }

            public int getRiskGrade() {
                return risk_grade;
            }

            public int getSeverity() {
                return severity;
            }

            public String getSeverityName() {
                return severity_name;
            }

            public int getSeverityScore() {
                return severity_score;
            }

            public long getTaskId() {
                return task_id;
            }

            @Override
            public boolean equals(Object obj) {
                // Same key as the outer classes, id and task_id; severity, frequency and
                // attachments take no part.
                return  obj instanceof Accidents
                        && ((Accidents)obj).getId() == id && ((Accidents)obj).getTaskId() == task_id;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Mirrors the Parcel constructor. The attachment list goes last and is written
                // element by element with Attachment's own writeToParcel.
                dest.writeLong(id);
                dest.writeLong(task_id);
                dest.writeInt(risk_id);
                dest.writeInt(accident_type_id);
                dest.writeString(accident_type_name);
                dest.writeLong(created_at);
                dest.writeLong(changed_at);
                dest.writeLong(old_id);
                dest.writeInt(severity);
                dest.writeString(severity_name);
                dest.writeInt(severity_score);
                dest.writeInt(frequency);
                dest.writeString(frequency_name);
                dest.writeInt(frequency_score);
                dest.writeInt(risk_grade);
                dest.writeInt(init);
                dest.writeInt(risk_assessment_grade);
                dest.writeString(attachment_ids);
                dest.writeString(convention_measure);
                dest.writeTypedList(attachment);
            }

            public void setFrequency(int frequency) {
                this.frequency = frequency;
            }

            public String getAccidentTypeName() {
                return accident_type_name;
            }

            public void setRiskAssessmentGrade(int risk_assessment_grade) {
                this.risk_assessment_grade = risk_assessment_grade;
            }

            public String getConventionMeasure() {
                return convention_measure;
            }

            public int getFrequency() {
                return frequency;
            }

            public void setSeverityScore(int severity_score) {
                this.severity_score = severity_score;
            }

            public void setConventionMeasure(String convention_measure) {
                this.convention_measure = convention_measure;
            }

            public void setFrequencyScore(int frequency_score) {
                this.frequency_score = frequency_score;
            }

            public List<Attachment> getAttachment() {
                return attachment;
            }

            /**
             * Stores the given list as is, with no copy, so the caller's later changes to that
             * list show through.
             */
            public void setAttachment(List<Attachment> attachment) {
                this.attachment = attachment;
            }
        }
    }
}
