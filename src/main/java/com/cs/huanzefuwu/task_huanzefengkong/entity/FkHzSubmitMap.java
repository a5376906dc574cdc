/*
 * Pairs a basic-situation entry and a management-status entry for submission, each a small
 * Parcelable with a task id, a question and a q_a string. The outer object parcels both as nested
 * Parcelables, basicSituation first and then managementStatus, and reads them back in the same
 * order. Only task id and q_a have setters; question, and item_id in ManagementStatus, have
 * neither a setter nor a getter here.
 */
package com.cs.huanzefuwu.task_huanzefengkong.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FkHzSubmitMap implements Parcelable {

    /**
     * Either part can be null, and writeParcelable and readParcelable carry null through.
     */
    private BasicSituation basicSituation;
    private ManagementStatus managementStatus;

    public FkHzSubmitMap() {
    }


    public BasicSituation getBasicSituation() {
        return basicSituation;
    }

    public ManagementStatus getManagementStatus() {
        return managementStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.basicSituation, flags);
        dest.writeParcelable(this.managementStatus, flags);
    }

    protected FkHzSubmitMap(Parcel in) {
        // Each nested part is read with its own class's loader, which is used to locate its
        // CREATOR.
        this.basicSituation = in.readParcelable(BasicSituation.class.getClassLoader());
        this.managementStatus = in.readParcelable(ManagementStatus.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild FkHzSubmitMap instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<FkHzSubmitMap> CREATOR = new Parcelable.Creator<FkHzSubmitMap>() {
        @Override
        public FkHzSubmitMap createFromParcel(Parcel source) {
            return new FkHzSubmitMap(source);
        }

        @Override
        public FkHzSubmitMap[] newArray(int size) {
            return new FkHzSubmitMap[size];
        }
    };

    public void setBasicSituation(BasicSituation basicSituation) {
        this.basicSituation = basicSituation;
    }

    /**
     * The parameter shares the nested class's name, but inside this method the name refers only to
     * the argument.
     */
    public void setManagementStatus(ManagementStatus ManagementStatus) {
        this.managementStatus = ManagementStatus;
    }

    /**
     * Holds task_id, question and q_a for one basic-situation entry and parcels them in that field
     * order.
     */
    public static class BasicSituation implements Parcelable {

        private long task_id;
        private String question;
        private String q_a;

        public BasicSituation() {
        }

        public void setTaskId(long task_id) {
            this.task_id = task_id;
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
            dest.writeLong(this.task_id);
            dest.writeString(this.question);
            dest.writeString(this.q_a);
        }

        /**
         * Reads task_id, question and q_a in the order writeToParcel wrote them.
         */
        protected BasicSituation(Parcel in) {
            this.task_id = in.readLong();
            this.question = in.readString();
            this.q_a = in.readString();
        }

        public static final Parcelable.Creator<BasicSituation> CREATOR = new Parcelable.Creator<BasicSituation>() {
            @Override
            public BasicSituation createFromParcel(Parcel source) {
                return new BasicSituation(source);
            }

            @Override
            public BasicSituation[] newArray(int size) {
                return new BasicSituation[size];
            }
        };

        /**
         * Returns an empty string when q_a was never set, as on a new BasicSituation().
         */
        public String getQA() {
            if (q_a == null) {
                return "";
            }
            return q_a;
        }

        public void setQA(String q_a) {
            this.q_a = q_a;
        }
    }

    /**
     * Like BasicSituation, but with an extra item_id that is parceled first.
     */
    public static class ManagementStatus implements Parcelable {

        private long item_id;
        private long task_id;
        private String question;
        private String q_a;

        public ManagementStatus() {
        }

        public void setTaskId(long task_id) {
            this.task_id = task_id;
        }

        public long getTaskId() {
            return task_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes item_id, task_id, question and q_a; ManagementStatus(Parcel) must read these four
         * in exactly this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.item_id);
            dest.writeLong(this.task_id);
            dest.writeString(this.question);
            dest.writeString(this.q_a);
        }

        protected ManagementStatus(Parcel in) {
            this.item_id = in.readLong();
            this.task_id = in.readLong();
            this.question = in.readString();
            this.q_a = in.readString();
        }

        public static final Parcelable.Creator<ManagementStatus> CREATOR = new Parcelable.Creator<ManagementStatus>() {
            @Override
            public ManagementStatus createFromParcel(Parcel source) {
                return new ManagementStatus(source);
            }

            @Override
            public ManagementStatus[] newArray(int size) {
                return new ManagementStatus[size];
            }
        };

        /**
         * A null q_a comes back as an empty string, so callers need no null check.
         */
        public String getQA() {
            if (q_a == null) {
                return "";
            }
            return q_a;
        }

        public void setQA(String q_a) {
            this.q_a = q_a;
        }
    }
}
