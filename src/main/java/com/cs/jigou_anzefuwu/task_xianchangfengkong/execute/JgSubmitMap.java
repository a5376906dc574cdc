/*
 * Carries the four parts of one submission between screens and into the submit task chain, each
 * part a Parcelable. The company-info parts hold task, company, category and QA text, the
 * main-risk part holds a task id and QA, and the form-list part adds a submit task type. Each
 * class writes its fields to a Parcel in a fixed order, and its Parcel constructor reads them back
 * in that same order. The container nests the parts in the order company info 1, company info 2,
 * main risk, form list.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute;

import android.os.Parcel;
import android.os.Parcelable;

public class JgSubmitMap implements Parcelable {
    public JgSubmitMap() {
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

    /**
     * Payload for the first company-info request, from which the chain sends task_id, q_a as
     * json_data, and category.
     */
    public static class CompanyInfoSubmit1 implements Parcelable {
        private long company_id;
        private long task_id;
        private String category;
        private String sp_key;
        private String q_a;
        /**
         * Parceled as one byte, 1 for true, and any nonzero byte reads back as true.
         */
        private boolean isSubmitSuccess;

        public void setCompanyId(long companyId) {
            company_id = companyId;
        }

        public void setTaskId(long taskId) {
            task_id = taskId;
        }

        public long getTaskId() {
            return task_id;
        }


        /**
         * Returns 0 because the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Field order here is the read order of the Parcel constructor below, so changing one
         * without the other shifts every later field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.company_id);
            dest.writeLong(this.task_id);
            dest.writeString(this.category);
            dest.writeString(this.q_a);
            dest.writeByte(this.isSubmitSuccess ? (byte) 1 : (byte) 0);
        }

        public CompanyInfoSubmit1() {
        }

        /**
         * Reads company_id, task_id, category, q_a and the success byte in writeToParcel's order,
         * and is called by CompanyInfoSubmit1Creator.
         */
        protected CompanyInfoSubmit1(Parcel in) {
            this.company_id = in.readLong();
            this.task_id = in.readLong();
            this.category = in.readString();
            this.q_a = in.readString();
            this.isSubmitSuccess = in.readByte() != 0;
        }

        /**
         * Required by the Parcelable contract, and its creator calls the protected Parcel
         * constructor.
         */
        public static final Parcelable.Creator<CompanyInfoSubmit1> CREATOR = new CompanyInfoSubmit1Creator();

        public String getCategory() {
            return category;
        }

        /**
         * Posted as json_data whenever this part is set, with no emptiness check on it.
         */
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
     * Same fields and parcel layout as CompanyInfoSubmit1, which the chain posts to the same
     * endpoint as a separate second request.
     */
    public static class CompanyInfoSubmit2 implements Parcelable {
        private long company_id;
        private long task_id;
        private String category;
        private String sp_key;
        private String q_a;
        private boolean isSubmitSuccess;

        public void setCompanyId(long companyId) {
            company_id = companyId;
        }

        public void setTaskId(long taskId) {
            task_id = taskId;
        }

        public long getTaskId() {
            return task_id;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This layout must match the Parcel constructor below field for field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.company_id);
            dest.writeLong(this.task_id);
            dest.writeString(this.category);
            dest.writeString(this.q_a);
            dest.writeByte(this.isSubmitSuccess ? (byte) 1 : (byte) 0);
        }

        public CompanyInfoSubmit2() {
        }

        protected CompanyInfoSubmit2(Parcel in) {
            this.company_id = in.readLong();
            this.task_id = in.readLong();
            this.category = in.readString();
            this.q_a = in.readString();
            this.isSubmitSuccess = in.readByte() != 0;
        }

        public static final Parcelable.Creator<CompanyInfoSubmit2> CREATOR = new CompanyInfoSubmit2Creator();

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
     * Payload for the main-risk step, where an empty or null q_a makes that step skip its request.
     */
    public static class MainRiskSubmit implements Parcelable {
        private long task_id;
        private String sp_key;
        private String q_a;
        private boolean isSubmitSuccess;

        public void setTaskId(long taskId) {
            task_id = taskId;
        }

        public long getTaskId() {
            return task_id;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes task_id, q_a and the success byte, which the Parcel constructor reads back in
         * that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.task_id);
            dest.writeString(this.q_a);
            dest.writeByte(this.isSubmitSuccess ? (byte) 1 : (byte) 0);
        }

        public MainRiskSubmit() {
        }

        protected MainRiskSubmit(Parcel in) {
            this.task_id = in.readLong();
            this.q_a = in.readString();
            this.isSubmitSuccess = in.readByte() != 0;
        }

        public static final Parcelable.Creator<MainRiskSubmit> CREATOR = new MainRiskSubmitCreator();

    public String getQA() {
        return q_a;
    }

    public void setQA(String qa) {
        this.q_a = qa;
    }

    }
    /**
     * Payload for the form-list step: submit_task_type is sent under the same key, and an empty
     * q_a skips the request.
     */
    public static class FormListSubmit implements Parcelable {
        private long task_id;
        private String sp_key;
        private String q_a;
        private int submit_task_type;
        private boolean isSubmitSuccess;

        public void setTaskId(long taskId) {
            task_id = taskId;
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

        /**
         * The int type sits between q_a and the success byte, and the reader must keep that same
         * position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.task_id);
            dest.writeString(this.q_a);
            dest.writeInt(this.submit_task_type);
            dest.writeByte(this.isSubmitSuccess ? (byte) 1 : (byte) 0);
        }

        public FormListSubmit() {
        }

        protected FormListSubmit(Parcel in) {
            this.task_id = in.readLong();
            this.q_a = in.readString();
            this.submit_task_type = in.readInt();
            this.isSubmitSuccess = in.readByte() != 0;
        }

        public static final Parcelable.Creator<FormListSubmit> CREATOR = new FormListSubmitCreator();

    public String getQA() {
        return q_a;
    }

    public void setQA(String qa) {
        this.q_a = qa;
    }

        public void setSubmitTaskType(int submitTaskType) {
            this.submit_task_type = submitTaskType;
        }
    }


    /**
     * The chain skips a null company-info part, while it always dereferences the main-risk and
     * form-list parts.
     */
    private CompanyInfoSubmit1 companyInfoSubmit1;
    private CompanyInfoSubmit2 companyInfoSubmit2;
    private MainRiskSubmit mainRiskSubmit;
    private FormListSubmit formListSubmit;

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
        return 0;
    }

    /**
     * Nests each part with writeParcelable, which also records null parts, in the order the Parcel
     * constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.companyInfoSubmit1, flags);
        dest.writeParcelable(this.companyInfoSubmit2, flags);
        dest.writeParcelable(this.mainRiskSubmit, flags);
        dest.writeParcelable(this.formListSubmit, flags);
    }

    /**
     * Each readParcelable gets the part's class loader so the nested creator can be found, and
     * reordering these four lines breaks the round trip.
     */
    protected JgSubmitMap(Parcel in) {
        this.companyInfoSubmit1 = in.readParcelable(CompanyInfoSubmit1.class.getClassLoader());
        this.companyInfoSubmit2 = in.readParcelable(CompanyInfoSubmit2.class.getClassLoader());
        this.mainRiskSubmit = in.readParcelable(MainRiskSubmit.class.getClassLoader());
        this.formListSubmit = in.readParcelable(FormListSubmit.class.getClassLoader());
    }

    public static final Parcelable.Creator<JgSubmitMap> CREATOR = new JgSubmitMapCreator();
}
