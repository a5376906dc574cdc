/*
 * Parcelable holder for the four parts of one submit, read in turn by the chain: company
 * introduction 1 and 2, main risk and form list. Each part is its own Parcelable, so the whole
 * holder can travel in an Intent or a saved state and come back with the same values. Each class's
 * writeToParcel and Parcel constructor must handle the same fields in the same order, since a
 * Parcel is read purely by position.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute;

import android.os.Parcel;
import android.os.Parcelable;

public class SubmitMap implements Parcelable{

    /**
     * The chain reads these in declaration order: companyInfoSubmit1 in SubmitTask, then 2, main
     * risk and form list in the subclasses.
     */
    private CompanyInfoSubmit1 companyInfoSubmit1;
    private CompanyInfoSubmit2 companyInfoSubmit2;
    private MainRiskSubmit mainRiskSubmit;
    private FormListSubmit formListSubmit;

    public SubmitMap() {
    }

    public void setFormListSubmit(FormListSubmit formListSubmit) {
        this.formListSubmit = formListSubmit;
    }

    public CompanyInfoSubmit2 getCompanyInfoSubmit2() {
        return companyInfoSubmit2;
    }

    public FormListSubmit getFormListSubmit() {
        return formListSubmit;
    }

    public MainRiskSubmit getMainRiskSubmit() {
        return mainRiskSubmit;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records each part's class, and a null part is written and read back
        // as null.
        dest.writeParcelable(this.companyInfoSubmit1, flags);
        dest.writeParcelable(this.companyInfoSubmit2, flags);
        dest.writeParcelable(this.mainRiskSubmit, flags);
        dest.writeParcelable(this.formListSubmit, flags);
    }

    /**
     * Reads the parts back in the order writeToParcel wrote them, each with its own class loader
     * so the nested class can be found.
     */
    protected SubmitMap(Parcel in) {
        this.companyInfoSubmit1 = in.readParcelable(CompanyInfoSubmit1.class.getClassLoader());
        this.companyInfoSubmit2 = in.readParcelable(CompanyInfoSubmit2.class.getClassLoader());
        this.mainRiskSubmit = in.readParcelable(MainRiskSubmit.class.getClassLoader());
        this.formListSubmit = in.readParcelable(FormListSubmit.class.getClassLoader());
    }

    /**
     * Android looks this field up by name, so it must stay public static final and named CREATOR.
     */
    public static final Creator<SubmitMap> CREATOR = new SubmitMapCreator();

    public CompanyInfoSubmit1 getCompanyInfoSubmit1() {
        return companyInfoSubmit1;
    }
    public void setCompanyInfoSubmit1(CompanyInfoSubmit1 companyInfoSubmit1) {
        this.companyInfoSubmit1 = companyInfoSubmit1;
    }
    public void setCompanyInfoSubmit2(CompanyInfoSubmit2 companyInfoSubmit2) {
        this.companyInfoSubmit2 = companyInfoSubmit2;
    }

    public void setMainRiskSubmit(MainRiskSubmit mainRiskSubmit) {
        this.mainRiskSubmit = mainRiskSubmit;
    }

    @Override
    public int describeContents() {
        // None of the parts holds a file descriptor, so no content flags are needed.
        return 0;
    }

    /**
     * First company introduction part, posted by SubmitTask.runChain with task_id, q_a and
     * category; an empty q_a skips its post.
     */
    public static class CompanyInfoSubmit1 implements Parcelable {
        private String sp_key;
        private long task_id;
        private long company_id;
        private String q_a;
        private String category;
        /**
         * Sent as one byte, 1 for true and 0 for false.
         */
        private boolean isSubmitSuccess;

        public CompanyInfoSubmit1() {
        }

        public void setCompanyId(long company_id) {
            this.company_id = company_id;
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
            // Written in the order company_id, task_id, category, q_a, flag, which differs from
            // the declaration order; the Parcel constructor has to follow this order.
            dest.writeLong(this.company_id);
            dest.writeLong(this.task_id);
            dest.writeString(this.category);
            dest.writeString(this.q_a);
            dest.writeByte(this.isSubmitSuccess ? (byte) 1 : (byte) 0);
        }

        protected CompanyInfoSubmit1(Parcel in) {
            // A swapped read would quietly exchange the two long ids, because both are plain
            // longs.
            this.company_id = in.readLong();
            this.task_id = in.readLong();
            this.category = in.readString();
            this.q_a = in.readString();
            this.isSubmitSuccess = in.readByte() != 0;
        }

        /**
         * Android looks this field up by name, so it must stay public static final and named
         * CREATOR.
         */
        public static final Creator<CompanyInfoSubmit1> CREATOR = new CompanyInfoSubmit1Creator();

        public String getCategory() {
            return category;
        }

        public String getQA() {
            return q_a;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setQA(String qa) {
            this.q_a = qa;
        }
    }

    /**
     * Second company introduction part, the same layout as CompanyInfoSubmit1, posted by
     * CompanyInfoSubmitTask to the same endpoint.
     */
    public static class CompanyInfoSubmit2 implements Parcelable {
        private String sp_key;
        private long task_id;
        private long company_id;
        private String q_a;
        private String category;
        private boolean isSubmitSuccess;

        public CompanyInfoSubmit2() {
        }

        public void setCompanyId(long company_id) {
            this.company_id = company_id;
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
            // The same field order as CompanyInfoSubmit1: company_id, task_id, category, q_a,
            // flag.
            dest.writeLong(this.company_id);
            dest.writeLong(this.task_id);
            dest.writeString(this.category);
            dest.writeString(this.q_a);
            dest.writeByte(this.isSubmitSuccess ? (byte) 1 : (byte) 0);
        }

        protected CompanyInfoSubmit2(Parcel in) {
            // Reads must follow the write order exactly, so adding a field means changing both
            // methods at the same position.
            this.company_id = in.readLong();
            this.task_id = in.readLong();
            this.category = in.readString();
            this.q_a = in.readString();
            this.isSubmitSuccess = in.readByte() != 0;
        }

        /**
         * Android looks this field up by name, so it must stay public static final and named
         * CREATOR.
         */
        public static final Creator<CompanyInfoSubmit2> CREATOR = new CompanyInfoSubmit2Creator();

        public String getCategory() {
            return category;
        }

        public String getQA() {
            return q_a;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setQA(String qa) {
            this.q_a = qa;
        }
    }

    /**
     * Main risk part, posted by RiskSubmitTask with only task_id and q_a.
     */
    public static class MainRiskSubmit implements Parcelable {
        private String sp_key;
        private long task_id;
        private String q_a;
        private boolean isSubmitSuccess;

        public MainRiskSubmit() {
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
            // Order: task_id, q_a, flag byte; the constructor below reads in the same order.
            dest.writeLong(this.task_id);
            dest.writeString(this.q_a);
            dest.writeByte(this.isSubmitSuccess ? (byte) 1 : (byte) 0);
        }

        protected MainRiskSubmit(Parcel in) {
            this.task_id = in.readLong();
            this.q_a = in.readString();
            this.isSubmitSuccess = in.readByte() != 0;
        }

        /**
         * Android looks this field up by name, so it must stay public static final and named
         * CREATOR.
         */
        public static final Creator<MainRiskSubmit> CREATOR = new MainRiskSubmitCreator();

        public String getQA() {
            return q_a;
        }

        public void setQA(String qa) {
            this.q_a = qa;
        }
    }

    /**
     * Form list part, posted by FormListSubmitTask with task_id, q_a and submit_task_type.
     */
    public static class FormListSubmit implements Parcelable {
        private String sp_key;
        private long task_id;
        private String q_a;
        /**
         * A plain int that defaults to 0 and goes to the server unchanged.
         */
        private int submit_task_type;
        private boolean isSubmitSuccess;

        public FormListSubmit() {
        }

        public void setTaskId(long task_id) {
            this.task_id = task_id;
        }

        public int getSubmitTaskType() {
            return submit_task_type;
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
            // Order: task_id, q_a, submit_task_type, flag byte; the int sits between the string
            // and the byte, so reading it out of place would shift every later value.
            dest.writeLong(this.task_id);
            dest.writeString(this.q_a);
            dest.writeInt(this.submit_task_type);
            dest.writeByte(this.isSubmitSuccess ? (byte) 1 : (byte) 0);
        }

        protected FormListSubmit(Parcel in) {
            this.task_id = in.readLong();
            this.q_a = in.readString();
            this.submit_task_type = in.readInt();
            this.isSubmitSuccess = in.readByte() != 0;
        }

        /**
         * Android looks this field up by name, so it must stay public static final and named
         * CREATOR.
         */
        public static final Creator<FormListSubmit> CREATOR = new FormListSubmitCreator();

        public String getQA() {
            return q_a;
        }

        public void setQA(String qa) {
            this.q_a = qa;
        }

        public void setSubmitTaskType(int type) {
            submit_task_type = type;
        }
    }
}
