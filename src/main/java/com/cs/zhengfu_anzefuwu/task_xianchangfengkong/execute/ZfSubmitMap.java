/*
 * Parcelable container for the four payloads of the submit chain: step-one and step-two company
 * info, main risk, and form list. The submit tasks read it from the "submitMap" request entry and
 * send each payload's q_a text as json_data. writeToParcel writes the four parts as nested
 * parcelables in a fixed order, and the parcel constructor reads them back in that same order, so
 * adding or moving a part must change both. The nested classes follow the same pattern with their
 * own field order.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute;

import android.os.Parcel;
import android.os.Parcelable;

public class ZfSubmitMap implements Parcelable{

    /**
     * Read by doRequest without a null check, so it must be set before submitting.
     */
    private CompanyInfoSubmit1 companyInfoSubmit1;

    /**
     * Read by CompanyInfoSubmitTask without a null check, so it must be set as well.
     */
    private CompanyInfoSubmit2 companyInfoSubmit2;

    /**
     * May be null or have an empty q_a; the main-risk request is then skipped.
     */
    private MainRiskSubmit mainRiskSubmit;

    /**
     * May be null or have an empty q_a; the form-list request is then skipped, but the report is
     * still sent.
     */
    private FormListSubmit formListSubmit;

    public void setFormListSubmit(FormListSubmit formListSubmit) {
        this.formListSubmit = formListSubmit;
    }


    public ZfSubmitMap() {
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
        // writeParcelable records a null part as null, so parts that were never set come back null
        // and the skip checks behave the same after a round trip.
        dest.writeParcelable(this.companyInfoSubmit1, flags);
        dest.writeParcelable(this.companyInfoSubmit2, flags);
        dest.writeParcelable(this.mainRiskSubmit, flags);
        dest.writeParcelable(this.formListSubmit, flags);
    }

    protected ZfSubmitMap(Parcel in) {
        // Each part is read with its own class loader, in the same order as writeToParcel.
        this.companyInfoSubmit1 = in.readParcelable(CompanyInfoSubmit1.class.getClassLoader());
        this.companyInfoSubmit2 = in.readParcelable(CompanyInfoSubmit2.class.getClassLoader());
        this.mainRiskSubmit = in.readParcelable(MainRiskSubmit.class.getClassLoader());
        this.formListSubmit = in.readParcelable(FormListSubmit.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract; it delegates to the package-private creator class.
     */
    public static final Creator<ZfSubmitMap> CREATOR = new ZfSubmitMapCreator();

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
        // Nothing written here is a file descriptor, so the contents flag is 0.
        return 0;
    }

    /**
     * Step-one company information; category and q_a are sent as the category and json_data
     * parameters.
     */
    public static class CompanyInfoSubmit1 implements Parcelable{

        private long company_id;
        private long task_id;
        private String category;
        private String q_a;
        private String sp_key;
        private boolean isSubmitSuccess;

        public CompanyInfoSubmit1() {
        }

        public void setCompanyId(long company_id){
            this.company_id = company_id;
        }

        public void setTaskId(long task_id){
            this.task_id = task_id;
        }

        public long getTaskId(){
            return this.task_id;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field order is company_id, task_id, category, q_a, then the flag; the parcel
            // constructor must read in exactly this order.
            dest.writeLong(this.company_id);
            dest.writeLong(this.task_id);
            dest.writeString(this.category);
            dest.writeString(this.q_a);
            // The boolean is stored as one byte, 1 or 0, and read back as true for any non-zero
            // byte.
            dest.writeByte(this.isSubmitSuccess ? (byte) 1 : (byte) 0);
        }

        protected CompanyInfoSubmit1(Parcel in) {
            this.company_id = in.readLong();
            this.task_id = in.readLong();
            this.category = in.readString();
            this.q_a = in.readString();
            this.isSubmitSuccess = in.readByte() != 0;
        }

        public static final Creator<CompanyInfoSubmit1> CREATOR = new CompanyInfoSubmit1Creator();

        public String getCategory() {
            return category;
        }

        public String getQ_a() {
            return q_a;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setQ_a(String q_a) {
            this.q_a = q_a;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Step-two company information, the same shape and parcel layout as CompanyInfoSubmit1 but a
     * separate type with its own creator.
     */
    public static class CompanyInfoSubmit2 implements Parcelable{

        private long company_id;
        private long task_id;
        private String category;
        private String q_a;
        private String sp_key;
        private boolean isSubmitSuccess;

        public CompanyInfoSubmit2() {
        }

        public void setCompanyId(long company_id){
            this.company_id = company_id;
        }

        public void setTaskId(long task_id){
            this.task_id = task_id;
        }

        public long getTaskId(){
            return this.task_id;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same layout as step one: company_id, task_id, category, q_a, flag; the constructor
            // below must read in this order.
            dest.writeLong(this.company_id);
            dest.writeLong(this.task_id);
            dest.writeString(this.category);
            dest.writeString(this.q_a);
            dest.writeByte(this.isSubmitSuccess ? (byte) 1 : (byte) 0);
        }

        protected CompanyInfoSubmit2(Parcel in) {
            this.company_id = in.readLong();
            this.task_id = in.readLong();
            this.category = in.readString();
            this.q_a = in.readString();
            this.isSubmitSuccess = in.readByte() != 0;
        }

        public static final Creator<CompanyInfoSubmit2> CREATOR = new CompanyInfoSubmit2Creator();

        public String getCategory() {
            return category;
        }

        public String getQ_a() {
            return q_a;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setQ_a(String q_a) {
            this.q_a = q_a;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Main-risk payload: only the task id and q_a are sent, with no category or company id.
     */
    public static class MainRiskSubmit implements Parcelable{

        private long task_id;
        private String q_a;
        private String sp_key;
        private boolean isSubmitSuccess;

        public MainRiskSubmit() {
        }

        public void setTaskId(long task_id){
            this.task_id = task_id;
        }

        public long getTaskId(){
            return this.task_id;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Layout is task_id, q_a, flag; it must match the parcel constructor below.
            dest.writeLong(this.task_id);
            dest.writeString(this.q_a);
            dest.writeByte(this.isSubmitSuccess ? (byte) 1 : (byte) 0);
        }

        protected MainRiskSubmit(Parcel in) {
            this.task_id = in.readLong();
            this.q_a = in.readString();
            this.isSubmitSuccess = in.readByte() != 0;
        }

        public static final Creator<MainRiskSubmit> CREATOR = new MainRiskSubmitCreator();

        public String getQ_a() {
            return q_a;
        }

        public void setQ_a(String q_a) {
            this.q_a = q_a;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Form-list payload; submit_task_type is sent in place of a category.
     */
    public static class FormListSubmit implements Parcelable{

        private long task_id;
        private String q_a;
        private String sp_key;
        private int submit_task_type;
        private boolean isSubmitSuccess;

        public FormListSubmit() {
        }

        public void setTaskId(long task_id){
            this.task_id = task_id;
        }

        public int getSubmitTaskType(){return this.submit_task_type;}


        public long getTaskId(){
            return this.task_id;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Layout is task_id, q_a, submit_task_type, flag; the int sits between the string and
            // the flag, and reading in any other order would shift every later value.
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

        public static final Creator<FormListSubmit> CREATOR = new FormListSubmitCreator();

        public String getQ_a() {
            return q_a;
        }

        public void setQ_a(String q_a) {
            this.q_a = q_a;
        }

        public void setSubmitTaskType(int submit_task_type){
            this.submit_task_type = submit_task_type;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
