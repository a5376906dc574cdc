/*
 * A Parcelable record for one insurance entry: numeric and text details, two linked Organ objects,
 * six AttachMent lists and an embedded InsuranceProduct, each with a getter and a setter. Two
 * instances count as equal when their id values match, and hashCode is derived from id alone, so
 * lookups in collections depend only on that field. writeToParcel and the protected Parcel
 * constructor go through the same 36 fields in the same order. The nested Organ and
 * InsuranceProduct values are written as Parcelables of their own, and each list is written
 * element by element through AttachMent.CREATOR.
 */
package com.cs.thirdparty.entity;

import com.cs.message.entity.AttachMent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InsureOrgan implements Parcelable {
    /**
     * The status field starts at STATUS_ING in both constructors. setStatus and the Parcel
     * constructor still accept any int, so values outside these three can appear.
     */
    public static final int STATUS_END = 1;
    public static final int STATUS_ING = 2;
    public static final int STATUS_AWAIT = 3;
    /**
     * Unlike the status constants these two are not final, so their values are process-wide static
     * state that any code can reassign; nothing in this class reads them.
     */
    public static int INSURANCE_BROKERAGE = 2;  // 保险中介公司
    public static int INSURANCE_COMPANY = 3;  // 保险公司
    private int more_data_num;
    private String apply_number;
    private String apply_company_name;
    private String insurance_number;
    /**
     * The only field used by equals and hashCode, and the first value written to and read from the
     * Parcel.
     */
    private long id;
    /**
     * 中介公司
     */
    private long broker_id;
    private String broker_name;
    /**
     * 保险单ID
     */
    private long insurance_id;
    /**
     * 保险单名称
     */
    private String insurance_company;
    /**
     * 保险单险种
     */
    private String insurance_type;
    /**
     * 保险费
     */
    private float insure_money;
    /**
     * 累计赔偿限额
     */
    private float add_up_liability_limit;
    /**
     * 每人次赔款限额
     */
    private float every_liability_limit;
    /**
     * 人均保费
     */
    private float person_avg_insurance;

    /**
     * 保单生效日
     */
    private long insure_date;
    /**
     * 保单到期日
     */
    private long start_date;
    /**
     * 保险期间
     */
    private int duration;
    /**
     * 办理完成时间
     */
    private long done_at;
    /**
     * 保险公司
     */
    private long company_id;
    private String company_name;
    /**
     * 网格
     */
    private long grid_id;
    private String grid_name;
    private long create_at;
    /**
     * 保险状态
     */
    private int status = STATUS_ING;
    /**
     * 被保险人数
     */
    private int insurance_population;
    private String practitioners;
    private String third_party;
    private String type_name;

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getPractitioners() {
        return practitioners;
    }

    public void setPractitioners(String practitioners) {
        this.practitioners = practitioners;
    }

    public String getThird_party() {
        return third_party;
    }

    public void setThird_party(String third_party) {
        this.third_party = third_party;
    }

    /**
     * 关联申请企业
     */
    private Organ applyCompany;
    /**
     * 关联企业
     */
    private Organ company;

    public Organ getApplyCompany() {
        return applyCompany;
    }

    public void setApplyCompany(Organ applyCompany) {
        this.applyCompany = applyCompany;
    }

    public Organ getCompany() {
        return company;
    }

    public void setCompany(Organ company) {
        this.company = company;
    }

    public List<AttachMent> getBusinessAttachment() {
        return businessAttachment;
    }

    public void setBusinessAttachment(List<AttachMent> businessAttachment) {
        this.businessAttachment = businessAttachment;
    }

    public List<AttachMent> getFullAttachment() {
        return fullAttachment;
    }

    public void setFullAttachment(List<AttachMent> fullAttachment) {
        this.fullAttachment = fullAttachment;
    }

    public List<AttachMent> getSocialAttachment() {
        return socialAttachment;
    }

    public void setSocialAttachment(List<AttachMent> socialAttachment) {
        this.socialAttachment = socialAttachment;
    }

    public List<AttachMent> getSealAttachment() {
        return sealAttachment;
    }

    public void setSealAttachment(List<AttachMent> sealAttachment) {
        this.sealAttachment = sealAttachment;
    }

    public List<AttachMent> getPeopleAttachment() {
        return peopleAttachment;
    }

    public void setPeopleAttachment(List<AttachMent> peopleAttachment) {
        this.peopleAttachment = peopleAttachment;
    }

    public List<AttachMent> getOtherAttachment() {
        return otherAttachment;
    }

    public void setOtherAttachment(List<AttachMent> otherAttachment) {
        this.otherAttachment = otherAttachment;
    }

    public InsuranceProduct getInsuranceProduct() {
        return insuranceProduct;
    }

    public void setInsuranceProduct(InsuranceProduct insuranceProduct) {
        this.insuranceProduct = insuranceProduct;
    }

    /**
     * Any of these six lists may be null. writeTypedList writes a null list as a -1 count, and
     * createTypedArrayList turns that back into null, so null survives a round trip through a
     * Parcel.
     */
    private List<AttachMent> businessAttachment;
    private List<AttachMent> fullAttachment;
    private List<AttachMent> socialAttachment;
    private List<AttachMent> sealAttachment;
    private List<AttachMent> peopleAttachment;
    private List<AttachMent> otherAttachment;

    /**
     * Written and read with writeParcelable/readParcelable, so this nested object goes through
     * InsuranceProduct's own writeToParcel and Parcel constructor.
     */
    private InsuranceProduct insuranceProduct;

    public int getInsurance_population() {
        return insurance_population;
    }

    public void setInsurance_population(int insurance_population) {
        this.insurance_population = insurance_population;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getBroker_id() {
        return broker_id;
    }

    public void setBroker_id(long broker_id) {
        this.broker_id = broker_id;
    }

    public String getBroker_name() {
        return broker_name;
    }

    public void setBroker_name(String broker_name) {
        this.broker_name = broker_name;
    }

    public long getInsurance_id() {
        return insurance_id;
    }

    public void setInsurance_id(long insurance_id) {
        this.insurance_id = insurance_id;
    }

    public String getInsurance_company() {
        return insurance_company;
    }

    public void setInsurance_company(String insurance_company) {
        this.insurance_company = insurance_company;
    }

    public String getInsurance_type() {
        return insurance_type;
    }

    public void setInsurance_type(String insurance_type) {
        this.insurance_type = insurance_type;
    }

    public float getInsure_money() {
        return insure_money;
    }

    public void setInsure_money(float insure_money) {
        this.insure_money = insure_money;
    }

    /**
     * Widens the stored float to double. The result keeps only float precision: a stored 0.1f
     * comes back as about 0.10000000149, not 0.1.
     */
    public double getAdd_up_liability_limit() {
        return add_up_liability_limit;
    }

    public void setAdd_up_liability_limit(float add_up_liability_limit) {
        this.add_up_liability_limit = add_up_liability_limit;
    }

    public float getEvery_liability_limit() {
        return every_liability_limit;
    }

    public void setEvery_liability_limit(float every_liability_limit) {
        this.every_liability_limit = every_liability_limit;
    }

    public float getPerson_avg_insurance() {
        return person_avg_insurance;
    }

    public void setInsure_date(long insure_date) {
        this.insure_date = insure_date;
    }

    public void setStart_date(long start_date) {
        this.start_date = start_date;
    }

    public void setDone_at(long done_at) {
        this.done_at = done_at;
    }

    public void setCompany_id(long company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public long getGrid_id() {
        return grid_id;
    }

    public void setGrid_id(long grid_id) {
        this.grid_id = grid_id;
    }

    public String getGrid_name() {
        return grid_name;
    }

    public long getInsure_date() {
        return insure_date;
    }

    public long getStart_date() {
        return start_date;
    }

    public long getDone_at() {
        return done_at;
    }

    public void setGrid_name(String grid_name) {
        this.grid_name = grid_name;
    }

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public void setPerson_avg_insurance(float person_avg_insurance) {
        this.person_avg_insurance = person_avg_insurance;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getCompany_id() {
        return company_id;
    }

    public int getMore_data_num() {
        return more_data_num;
    }

    public void setMore_data_num(int more_data_num) {
        this.more_data_num = more_data_num;
    }

    public String getApply_number() {
        return apply_number;
    }

    public void setApply_number(String apply_number) {
        this.apply_number = apply_number;
    }

    public String getApply_company_name() {
        return apply_company_name;
    }

    public void setApply_company_name(String apply_company_name) {
        this.apply_company_name = apply_company_name;
    }

    public String getInsurance_number() {
        return insurance_number;
    }

    public void setInsurance_number(String insurance_number) {
        this.insurance_number = insurance_number;
    }

    /**
     * Instances compare equal by id alone, so two records with the same id count as one in lookups
     * such as List.indexOf. An argument of another type gives false, and hashCode follows the id.
     */
    @Override
    public boolean equals(Object o) {
        // A null argument also fails the instanceof test and gives false, so equals never throws
        // on null. A subclass instance passes the test and is compared by id as well.
        if (!(o instanceof InsureOrgan)) {
            return false;
        } else {
            long other = ((InsureOrgan) o).getId();

            return this.id == other;
        }
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves. For example, id
        // 0x100000005 has high half 1 and low half 5, giving 1 ^ 5 = 4. Ids that differ only in
        // ways that cancel out under XOR share a hash, but equals still tells them apart.
        return (int) (id ^ (id >>> 32));
    }

    /**
     * A new instance has status STATUS_ING, every other number at zero, and every String, list and
     * nested object null.
     */
    public InsureOrgan() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these values back in this same sequence with matching read
        // calls. A field added, removed or moved on only one side makes every later read
        // misaligned.
        dest.writeLong(this.id);
        dest.writeLong(this.broker_id);
        dest.writeString(this.broker_name);
        dest.writeLong(this.insurance_id);
        dest.writeString(this.insurance_company);
        dest.writeString(this.insurance_type);
        dest.writeFloat(this.insure_money);
        dest.writeFloat(this.add_up_liability_limit);
        dest.writeFloat(this.every_liability_limit);
        dest.writeFloat(this.person_avg_insurance);
        dest.writeLong(this.insure_date);
        dest.writeLong(this.start_date);
        dest.writeInt(this.duration);
        dest.writeLong(this.done_at);
        dest.writeLong(this.company_id);
        dest.writeString(this.company_name);
        dest.writeLong(this.grid_id);
        dest.writeString(this.grid_name);
        dest.writeLong(this.create_at);
        dest.writeInt(this.status);
        dest.writeInt(this.insurance_population);
        dest.writeInt(this.more_data_num);
        dest.writeString(this.apply_number);
        dest.writeString(this.apply_company_name);
        dest.writeString(this.insurance_number);
        // writeParcelable writes the object's class name before its contents and accepts null. The
        // flags given here are passed on to the nested writeToParcel.
        dest.writeParcelable(this.applyCompany, flags);
        dest.writeParcelable(this.company, flags);
        // The six lists are written in a fixed order: business, full, social, seal, people, other.
        // The reads must follow that same order because nothing in the stream marks which list is
        // which.
        dest.writeTypedList(this.businessAttachment);
        dest.writeTypedList(this.fullAttachment);
        dest.writeTypedList(this.socialAttachment);
        dest.writeTypedList(this.sealAttachment);
        dest.writeTypedList(this.peopleAttachment);
        dest.writeTypedList(this.otherAttachment);
        // The three Strings after the nested product were appended last, and the constructor reads
        // them last too, so they are the final values in the stream.
        dest.writeParcelable(this.insuranceProduct, flags);
        dest.writeString(this.practitioners);
        dest.writeString(this.third_party);
        dest.writeString(this.type_name);
    }

    /**
     * The field initialiser sets status to STATUS_ING before this body runs, and the value read
     * from the Parcel then replaces it.
     */
    protected InsureOrgan(Parcel in) {
        this.id = in.readLong();
        this.broker_id = in.readLong();
        this.broker_name = in.readString();
        this.insurance_id = in.readLong();
        this.insurance_company = in.readString();
        this.insurance_type = in.readString();
        this.insure_money = in.readFloat();
        this.add_up_liability_limit = in.readFloat();
        this.every_liability_limit = in.readFloat();
        this.person_avg_insurance = in.readFloat();
        this.insure_date = in.readLong();
        this.start_date = in.readLong();
        this.duration = in.readInt();
        this.done_at = in.readLong();
        this.company_id = in.readLong();
        this.company_name = in.readString();
        this.grid_id = in.readLong();
        this.grid_name = in.readString();
        this.create_at = in.readLong();
        this.status = in.readInt();
        this.insurance_population = in.readInt();
        this.more_data_num = in.readInt();
        this.apply_number = in.readString();
        this.apply_company_name = in.readString();
        this.insurance_number = in.readString();
        // The class loader passed here is used to resolve the class name that writeParcelable
        // stored. A null written on the other side comes back as null.
        this.applyCompany = in.readParcelable(Organ.class.getClassLoader());
        this.company = in.readParcelable(Organ.class.getClassLoader());
        this.businessAttachment = in.createTypedArrayList(AttachMent.CREATOR);
        this.fullAttachment = in.createTypedArrayList(AttachMent.CREATOR);
        this.socialAttachment = in.createTypedArrayList(AttachMent.CREATOR);
        this.sealAttachment = in.createTypedArrayList(AttachMent.CREATOR);
        this.peopleAttachment = in.createTypedArrayList(AttachMent.CREATOR);
        this.otherAttachment = in.createTypedArrayList(AttachMent.CREATOR);
        // This read returns null for a null product, just as the Organ reads above it do.
        this.insuranceProduct = in.readParcelable(InsuranceProduct.class.getClassLoader());
        this.practitioners = in.readString();
        this.third_party = in.readString();
        this.type_name = in.readString();
    }

    /**
     * Android finds this static field by reflection when unparceling an InsureOrgan, including
     * inside lists or other Parcelables. createFromParcel hands the Parcel to the protected
     * constructor, and newArray allocates an array of the requested size.
     */
    public static final Creator<InsureOrgan> CREATOR = new Creator<InsureOrgan>() {
        @Override
        public InsureOrgan createFromParcel(Parcel source) {
            return new InsureOrgan(source);
        }

        @Override
        public InsureOrgan[] newArray(int size) {
            return new InsureOrgan[size];
        }
    };
}
