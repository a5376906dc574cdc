/*
 * Holds a main-risk record in two parts that travel together between Android components as one
 * Parcelable. SubmitClass carries the risk name, content, attachment ids, address, an old id and a
 * list of accidents, and each accident has its own list of measures. NotSubmitClass carries
 * severity and frequency names, attachments and accident types. Each class writes its fields in a
 * fixed order, and its Parcel constructor reads them back in exactly that order, so the two must
 * always change together. Each nested type exposes a CREATOR that readParcelable and
 * createTypedArrayList use to rebuild it.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;
import com.cs.taskcommon.entity.AccidentType;

import java.util.List;

/**
 * Either part may be null. writeParcelable and readParcelable carry a null value through the
 * parcel unchanged.
 */
public class ZfMainRisk implements Parcelable {
    private NotSubmitClass notSubmitClass;
    private SubmitClass submitClass;

    public ZfMainRisk() {
    }

    public void setSubmitClass(SubmitClass submitClass) {
        this.submitClass = submitClass;
    }

    public SubmitClass getSubmitClass() {
        return submitClass;
    }


    /**
     * Reads submitClass first and then notSubmitClass, matching writeToParcel. Swapping either
     * side would give each part the other's bytes.
     */
    protected ZfMainRisk(Parcel in) {
        submitClass = in.readParcelable(SubmitClass.class.getClassLoader());
        notSubmitClass = in.readParcelable(NotSubmitClass.class.getClassLoader());
    }
    /**
     * Android needs a public static field named CREATOR to rebuild this object from a Parcel.
     */
    public static final Creator<ZfMainRisk> CREATOR = new ZfMainRiskCreator();

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(submitClass, flags);
        dest.writeParcelable(notSubmitClass, flags);
    }

    public NotSubmitClass getNotSubmitClass() {
        return notSubmitClass;
    }

    public void setNotSubmitClass(NotSubmitClass notSubmitClass) {
        this.notSubmitClass = notSubmitClass;
    }


    /**
     * The risk itself plus its accidents. old_id is 0 when it is never set.
     */
    public static class SubmitClass implements Parcelable {
        private String risk_name;
        private String risk_content;
        private String attachment_ids;
        private String discovered_address;

        private long old_id;
        private List<Accidents> accidents;



        public SubmitClass( ) {
        }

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
         * The write order is name, content, attachment ids, address, old id, then accidents, and
         * the Parcel constructor must read the same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(risk_name);
            dest.writeString(risk_content);
            dest.writeString(attachment_ids);
            dest.writeString(discovered_address);
            dest.writeLong(old_id);
            // writeTypedList writes -1 for a null list, so a null accidents list comes back as
            // null from createTypedArrayList.
            dest.writeTypedList(accidents);

        }

        protected SubmitClass(Parcel in) {
            risk_name = in.readString();
            risk_content = in.readString();
            attachment_ids = in.readString();
            discovered_address = in.readString();
            old_id = in.readLong();
            accidents = in.createTypedArrayList(Accidents.CREATOR);
        }
        public static final Creator<SubmitClass> CREATOR = new SubmitClassCreator();

        public void setAccidents(List<Accidents> accidents) {
            this.accidents = accidents;
        }

        public void setDiscoveredAddress(String discovered_address) {
            this.discovered_address = discovered_address;
        }

        @Override
        public int describeContents() {
            return 0;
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

        public void setOldId(long old_id) {
            this.old_id = old_id;
        }

        /**
         * One accident type linked to the risk, with severity, frequency and grade stored as ints,
         * plus its own measures. Each int is 0 until it is set.
         */
        public static class Accidents implements Parcelable {
            private int accident_type_id;
            private int severity;
            private int frequency;
            private int grade;
            private String accident_type_name;
            private List<Measure> measures;

            public Accidents() {
            }

            /**
             * Reads in the same order as writeToParcel: type id, severity, frequency, grade, name,
             * then measures.
             */
            protected Accidents(Parcel in) {
                accident_type_id = in.readInt();
                severity = in.readInt();
                frequency = in.readInt();
                grade = in.readInt();
                accident_type_name = in.readString();
                measures = in.createTypedArrayList(Measure.CREATOR);
            }

            public static final Parcelable.Creator<Accidents> CREATOR = new AccidentsCreator();

            public void setMeasures(List<Measure> measures) {
                this.measures = measures;
            }

            public String getAccidentTypeName() {
                return accident_type_name;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public List<Measure> getMeasures() {
                return measures;
            }

            public int getSeverity() {
                return severity;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(accident_type_id);
                dest.writeInt(severity);
                dest.writeInt(frequency);
                dest.writeInt(grade);
                dest.writeString(accident_type_name);
                dest.writeTypedList(measures);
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

            public void setAccidentTypeId(int accident_type_id) {
                this.accident_type_id = accident_type_id;
            }

            public void setAccidentTypeName(String accident_type_name) {
                this.accident_type_name = accident_type_name;
            }
            /**
             * One measure line. MeasureItem uses category to choose the daily or emergency texts
             * and shows content in the row's edit box. old_id is 0 until it is set.
             */
            public static class Measure implements Parcelable {
                private String category;
                private String content;
                private long    old_id;
                public  static final Parcelable.Creator<Measure> CREATOR=new MeasureCreator();
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Content is written before category here, unlike the order the fields are
                    // declared. The Parcel constructor reads content, category, then old_id, and
                    // both must stay aligned.
                    dest.writeString(content);
                    dest.writeString(category);
                    dest.writeLong(old_id);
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

                public Measure(){

                }
                protected Measure(Parcel in) {
                    content = in.readString();
                    category = in.readString();
                    old_id = in.readLong();
                }

                public String getCategory() {
                    return category;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setCategory(String category) {
                    this.category = category;
                }
            }
        }
    }
    /**
     * Data carried with the risk but kept apart from SubmitClass: severity and frequency names,
     * attachments and accident types.
     */
    public static class NotSubmitClass implements Parcelable{
        private String severity_name;
        private String frequency_name;
        private List<Attachment> listAttachment;
        private List<AccidentType> listAccidents;

        public NotSubmitClass() {

        }

        /**
         * Reads the two strings, then the attachment list, then the accident type list, mirroring
         * writeToParcel.
         */
        protected NotSubmitClass(Parcel in) {
            severity_name = in.readString();
            frequency_name = in.readString();
            // Each element is rebuilt by that class's own CREATOR, which must read exactly what
            // the class writes, or every field after it in this parcel is read from the wrong
            // position.
            listAttachment = in.createTypedArrayList(Attachment.CREATOR);
            listAccidents = in.createTypedArrayList(AccidentType.CREATOR);
        }

        public static final Creator<NotSubmitClass> CREATOR = new NotSubmitClassCreator();

        public List<Attachment> getAttachments() {
            return listAttachment;
        }

        public void setAttachments(List<Attachment> listAttachment) {
            this.listAttachment = listAttachment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // In this class, severity_name and frequency_name are set and read only through the
            // parcel, yet they still round-trip with the rest.
            dest.writeString(severity_name);
            dest.writeString(frequency_name);
            dest.writeTypedList(listAttachment);
            dest.writeTypedList(listAccidents);
        }
    }
}
