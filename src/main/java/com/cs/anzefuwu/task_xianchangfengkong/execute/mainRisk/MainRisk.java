/*
 * Holds one main hazard as two Parcelable parts, SubmitClass and NotSubmitClass, so the record can
 * travel in an Intent and can also be saved as JSON through Gson. SubmitClass carries the name,
 * content, address, attachment ids, old id and a list of Accidents, each with its own Measures.
 * NotSubmitClass carries severity and frequency names plus attachment and accident-type lists.
 * Each writeToParcel writes its fields in a fixed order, and the matching Parcel constructor must
 * read them back in that same order, or the values shift into the wrong fields.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;
import com.cs.taskcommon.entity.AccidentType;

import java.util.List;

public class MainRisk implements Parcelable {

    /**
     * Either part may be null: writeParcelable records the null and readParcelable returns it, so
     * callers fill in both parts before editing.
     */
    private SubmitClass submitClass;
    private NotSubmitClass notSubmitClass;

    public void setNotSubmitClass(NotSubmitClass notSubmitClass) {
        this.notSubmitClass = notSubmitClass;
    }

    public NotSubmitClass getNotSubmitClass() {
        return notSubmitClass;
    }

    public SubmitClass getSubmitClass() {
        return submitClass;
    }

    public void setSubmitClass(SubmitClass submitClass) {
        this.submitClass = submitClass;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.submitClass, flags);
        dest.writeParcelable(this.notSubmitClass, flags);
    }

    public MainRisk() {
    }

    protected MainRisk(Parcel in) {
        // Each part's own class loader is passed so the nested Parcelable class can be found while
        // reading.
        this.submitClass = in.readParcelable(SubmitClass.class.getClassLoader());
        this.notSubmitClass = in.readParcelable(NotSubmitClass.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild a MainRisk from a Parcel.
     */
    public static final Parcelable.Creator<MainRisk> CREATOR = new MainRiskCreator();

    public static class NotSubmitClass implements Parcelable {

        /**
         * The field names also serve as JSON keys when Gson caches the list, so renaming one stops
         * older saved data from filling it.
         */
        private String severity_name;
        private String frequency_name;
        private List<Attachment> listAttachment;
        private List<AccidentType> listAccidents;

        public List<Attachment> getListAttachment() {
            return listAttachment;
        }

        public void setListAttachment(List<Attachment> listAttachment) {
            this.listAttachment = listAttachment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.severity_name);
            dest.writeString(this.frequency_name);
            // writeTypedList writes a marker for a null list and createTypedArrayList turns that
            // marker back into null, so an absent list stays absent.
            dest.writeTypedList(this.listAttachment);
            dest.writeTypedList(this.listAccidents);
        }

        public NotSubmitClass() {
        }

        /**
         * Reads in the order writeToParcel wrote: two strings, then the attachment list, then the
         * accident types.
         */
        protected NotSubmitClass(Parcel in) {
            this.severity_name = in.readString();
            this.frequency_name = in.readString();
            this.listAttachment = in.createTypedArrayList(Attachment.CREATOR);
            this.listAccidents = in.createTypedArrayList(AccidentType.CREATOR);
        }

        public static final Parcelable.Creator<NotSubmitClass> CREATOR = new NotSubmitClassCreator();
    }

    public static class SubmitClass implements Parcelable {

        private String attachment_ids;
        private String discovered_address;
        private String risk_name;  //title : 危险源名称
        private String risk_content;
        /**
         * Parcelled as a long, so an unset id comes back as 0.
         */
        private long old_id;

        private List<Accidents> accidents;

        public List<Accidents> getAccidents() {
            return accidents;
        }

        public void setAccidents(List<Accidents> accidents) {
            this.accidents = accidents;
        }

        /**
         * Only a setter exists here, but the value still travels through both the parcel and Gson.
         */
        public void setAttachmentIds(String attachment_ids) {
            this.attachment_ids = attachment_ids;
        }

        public String getDiscoveredAddress() {
            return discovered_address;
        }

        public void setDiscoveredAddress(String discovered_address) {
            this.discovered_address = discovered_address;
        }


        public long getOldId() {
            return old_id;
        }

        public void setRiskContent(String risk_content) {
            this.risk_content = risk_content;
        }

        public String getRiskContent() {
            return risk_content;
        }

        public void setRiskName(String risk_name) {
            this.risk_name = risk_name;
        }

        public String getRiskName() {
            return risk_name;
        }

        public void setOldId(long old_id) {
            this.old_id = old_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here differs from the declaration order; the Parcel constructor
            // below reads in this write order, so the two must be changed together.
            dest.writeString(this.risk_name);
            dest.writeString(this.risk_content);
            dest.writeString(this.attachment_ids);
            dest.writeString(this.discovered_address);
            dest.writeLong(this.old_id);
            dest.writeTypedList(this.accidents);
        }

        public SubmitClass() {
        }

        protected SubmitClass(Parcel in) {
            this.risk_name = in.readString();
            this.risk_content = in.readString();
            this.attachment_ids = in.readString();
            this.discovered_address = in.readString();
            this.old_id = in.readLong();
            // Each Accidents entry is rebuilt through Accidents.CREATOR; the Accidents constructor
            // reads its measures the same way.
            this.accidents = in.createTypedArrayList(Accidents.CREATOR);
        }

        public static final Parcelable.Creator<SubmitClass> CREATOR = new SubmitClassCreator();

        public static class Accidents implements Parcelable, Cloneable {
            private int accident_type_id;
            private int severity;
            private int frequency;
            private int grade;
            private String accident_type_name;
            private List<Measure> measures;
            public Accidents() {
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.accident_type_id);
                dest.writeInt(this.severity);
                dest.writeInt(this.frequency);
                dest.writeInt(this.grade);
                dest.writeString(this.accident_type_name);
                dest.writeTypedList(this.measures);
            }

            protected Accidents(Parcel in) {
                this.accident_type_id = in.readInt();
                this.severity = in.readInt();
                this.frequency = in.readInt();
                this.grade = in.readInt();
                this.accident_type_name = in.readString();
                this.measures = in.createTypedArrayList(Measure.CREATOR);
            }

            public static final Parcelable.Creator<Accidents> CREATOR = new AccidentsCreator();

            public int getAccidentTypeId() {
                return accident_type_id;
            }

            public void setAccidentTypeId(int accident_type_id) {
                this.accident_type_id = accident_type_id;
            }

            public String getAccidentTypeName() {
                return accident_type_name;
            }

            public void setAccidentTypeName(String accident_type_name) {
                this.accident_type_name = accident_type_name;
            }

            public int getSeverity() {
                return severity;
            }

            public void setSeverity(int severity) {
                this.severity = severity;
            }

            public int getFrequency() {
                return frequency;
            }

            public void setFrequency(int frequency) {
                this.frequency = frequency;
            }

            /**
             * grade has only a setter, yet it is parcelled with the other three ints.
             */
            public void setGrade(int grade) {
                this.grade = grade;
            }

            public List<Measure> getMeasures() {
                return measures;
            }

            public void setMeasures(List<Measure> measures) {
                this.measures = measures;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public Object clone() {
                // super.clone copies fields shallowly, so the copy shares its measures list with
                // the original; the catch cannot run because the class implements Cloneable.
                Accidents copy = null;
                try {
                    copy = (Accidents) super.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return copy;
            }

            public static class Measure implements Parcelable {
                private String content;  //措施内容
                private String category;                 //措施类型
                /**
                 * MeasureItem.equals compares this id; it stays 0 until set.
                 */
                private long old_id;

                public void setOldId(long old_id) {
                    this.old_id = old_id;
                }
                public long getOldId() {
                    return old_id;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getContent() {
                    return content;
                }

                public void setCategory(String category) {
                    this.category = category;
                }

                public String getCategory() {
                    return category;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.content);
                    dest.writeString(this.category);
                    dest.writeLong(this.old_id);
                }

                public Measure() {
                }

                protected Measure(Parcel in) {
                    this.content = in.readString();
                    this.category = in.readString();
                    this.old_id = in.readLong();
                }

                public static final Parcelable.Creator<Measure> CREATOR = new MeasureCreator();
            }
        }
    }
}
