/*
 * Parcelable model of a main-risk record, split into SubmitClass and NotSubmitClass parts that
 * travel together in one Parcel. SubmitClass holds the risk name, content, attachment id string,
 * address and old_id, plus a list of Accidents. Each Accidents holds a type id, severity,
 * frequency, grade, type name and a list of Measures, and each Measure holds content, category and
 * old_id. NotSubmitClass holds severity and frequency names plus Attachment and AccidentType
 * lists. Every writeToParcel writes its fields in a fixed order that the matching Parcel
 * constructor reads back in the same order, and nested lists are rebuilt through each child's
 * CREATOR.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;
import com.cs.taskcommon.entity.AccidentType;

import java.util.List;

public class JgMainRisk implements Parcelable {
    /**
     * Either part may be null: writeParcelable records the null, and readParcelable returns it as
     * null.
     */
    private SubmitClass submitClass;
    private NotSubmitClass notSubmitClass;

    public void setSubmitClass(SubmitClass submitClass) {
        this.submitClass = submitClass;
    }


    public SubmitClass getSubmitClass() {
        return submitClass;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters, because the Parcel constructor reads submitClass first and notSubmitClass
        // second.
        dest.writeParcelable(this.submitClass, flags);
        dest.writeParcelable(this.notSubmitClass, flags);
    }

    /**
     * Leaves both parts null until the setters are called.
     */
    public JgMainRisk() {
    }

    /**
     * Each nested class's class loader lets readParcelable load the class whose name was written
     * into the parcel.
     */
    protected JgMainRisk(Parcel in) {
        this.submitClass = in.readParcelable(SubmitClass.class.getClassLoader());
        this.notSubmitClass = in.readParcelable(NotSubmitClass.class.getClassLoader());
    }

    /**
     * Android looks up this static field by the name CREATOR when unparcelling JgMainRisk.
     */
    public static final Parcelable.Creator<JgMainRisk> CREATOR = new JgMainRiskCreator();

    public NotSubmitClass getNotSubmitClass() {
        return notSubmitClass;
    }

    public void setNotSubmitClass(NotSubmitClass notSubmitClass) {
        this.notSubmitClass = notSubmitClass;
    }

    public static class SubmitClass implements Parcelable {
        private String risk_name;
        private String risk_content;
        /**
         * Holds a single string rather than a list of ids.
         */
        private String attachment_ids;
        private String discovered_address;
        /**
         * Defaults to 0 when never set.
         */
        private long old_id;

        public List<Accidents> getAccidents() {
            return accidents;
        }

        public String getDiscoveredAddress() {
            return discovered_address;
        }

        public void setRiskContent(String risk_content) {
            this.risk_content = risk_content;
        }

        public void setRiskName(String risk_name) {
            this.risk_name = risk_name;
        }

        public String getRiskName() {
            return risk_name;
        }

        /**
         * May be null: writeTypedList writes a null marker, and createTypedArrayList then returns
         * null rather than an empty list.
         */
        private List<Accidents> accidents;

        /**
         * The fields go out in declaration order with accidents last. A new field must go in at
         * the same position here and in the Parcel constructor, or every later read lands on the
         * wrong value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.risk_name);
            dest.writeString(this.risk_content);
            dest.writeString(this.attachment_ids);
            dest.writeString(this.discovered_address);
            dest.writeLong(this.old_id);
            dest.writeTypedList(this.accidents);
        }

        public SubmitClass() {
        }

        /**
         * Mirrors writeToParcel step for step; each accident is rebuilt by Accidents.CREATOR.
         */
        protected SubmitClass(Parcel in) {
            this.risk_name = in.readString();
            this.risk_content = in.readString();
            this.attachment_ids = in.readString();
            this.discovered_address = in.readString();
            this.old_id = in.readLong();
            this.accidents = in.createTypedArrayList(Accidents.CREATOR);
        }

        public void setAccidents(List<Accidents> accidents) {
            this.accidents = accidents;
        }

        public void setDiscoveredAddress(String discovered_address) {
            this.discovered_address = discovered_address;
        }

        public long getOldId() {
            return old_id;
        }

        public String getRiskContent() {
            return risk_content;
        }

        public void setAttachmentIds(String attachment_ids) {
            this.attachment_ids = attachment_ids;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void setOldId(long old_id) {
            this.old_id = old_id;
        }

        public static final Creator<SubmitClass> CREATOR = new SubmitClassCreator();

        /**
         * Severity, frequency and grade are independent ints; nothing here derives grade from the
         * other two, so each is kept exactly as set.
         */
        public static class Accidents implements Parcelable {
            private int accident_type_id;
            private int severity;
            private int frequency;
            private int grade;
            private String accident_type_name;
            private List<Measure> measures;

            public void setMeasures(List<Measure> measures) {
                this.measures = measures;
            }

            public String getAccidentTypeName() {
                return accident_type_name;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public List<Measure> getMeasures() {
                return measures;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public int getSeverity() {
                return severity;
            }

            /**
             * Writes four ints, then the type name, then the measures list; the Parcel constructor
             * reads them in the same sequence.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.accident_type_id);
                dest.writeInt(this.severity);
                dest.writeInt(this.frequency);
                dest.writeInt(this.grade);
                dest.writeString(this.accident_type_name);
                dest.writeTypedList(this.measures);
            }

            public Accidents() {
            }

            /**
             * Measures are rebuilt through Measure.CREATOR, and a null list stays null.
             */
            protected Accidents(Parcel in) {
                this.accident_type_id = in.readInt();
                this.severity = in.readInt();
                this.frequency = in.readInt();
                this.grade = in.readInt();
                this.accident_type_name = in.readString();
                this.measures = in.createTypedArrayList(Measure.CREATOR);
            }

            public int getAccidentTypeId() {
                return accident_type_id;
            }

            public void setFrequency(int frequency) {
                this.frequency = frequency;
            }

            public int getFrequency() {
                return frequency;
            }

            public void setSeverity(int severity) {
                this.severity = severity;
            }

            public void setAccidentTypeId(int accidentTypeId) {
                this.accident_type_id = accidentTypeId;
            }

            public void setAccidentTypeName(String accidentType) {
                this.accident_type_name = accidentType;
            }

            public static final Creator<Accidents> CREATOR = new AccidentsCreator();

            /**
             * MeasureItem compares category with TYPE_DAILY to pick the daily or emergency label,
             * and matches rows by old_id in equals.
             */
            public static class Measure implements Parcelable {
                private String content;
                private String category;
                private long old_id;

                /**
                 * Fields start as null and 0 until the setters run.
                 */
                public Measure() {
                }

                public void setOldId(long old_id) {
                    this.old_id = old_id;
                }

                public String getContent() {
                    return content;
                }

                public long getOldId() {
                    return old_id;
                }

                /**
                 * Writes content, then category, then old_id; the Parcel constructor reads them
                 * back in this order.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.content);
                    dest.writeString(this.category);
                    dest.writeLong(this.old_id);
                }

                protected Measure(Parcel in) {
                    this.content = in.readString();
                    this.category = in.readString();
                    this.old_id = in.readLong();
                }

                public static final Creator<Measure> CREATOR = new MeasureCreator();

                public String getCategory() {
                    return category;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setCategory(String category) {
                    this.category = category;
                }

                @Override
                public int describeContents() {
                    return 0;
                }
            }

        }
    }

    /**
     * Holds severity and frequency names together with attachment and accident-type lists; it is
     * parcelled along with SubmitClass.
     */
    public static class NotSubmitClass implements Parcelable {

        private String severity_name;
        private String frequency_name;
        private List<Attachment> listAttachment;
        private List<AccidentType> listAccidents;

        /**
         * Returns the stored list itself, so changes made to it show up in this object.
         */
        public  List<Attachment> getAttachments() {
            return listAttachment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes two strings, then attachments, then accident types; the Parcel constructor must
         * read them in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.severity_name);
            dest.writeString(this.frequency_name);
            dest.writeTypedList(this.listAttachment);
            dest.writeTypedList(this.listAccidents);
        }

        public NotSubmitClass() {
        }

        /**
         * The lists are rebuilt with the CREATORs of Attachment and AccidentType.
         */
        protected NotSubmitClass(Parcel in) {
            this.severity_name = in.readString();
            this.frequency_name = in.readString();
            this.listAttachment = in.createTypedArrayList(Attachment.CREATOR);
            this.listAccidents = in.createTypedArrayList(AccidentType.CREATOR);
        }

        public static final Parcelable.Creator<NotSubmitClass> CREATOR = new NotSubmitClassCreator();

        public void setAttachments(List<Attachment> listAttachment) {
            this.listAttachment = listAttachment;
        }
    }
}
