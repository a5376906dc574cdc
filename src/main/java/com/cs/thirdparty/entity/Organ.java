/*
 * Holds one enterprise record as an object that Android components can pass to each other through
 * a Parcel. Organ holds the top-level fields and owns nested Addon (basic info) and Apply
 * (intended insurers) objects. It also refers to Compensation, InsureOrgan and Evaluate objects,
 * which are parcelled by their own Parcelable code. writeToParcel writes every field in a fixed
 * order, and the Parcel constructor reads them back in exactly that order, handing each nested
 * object to its own writeToParcel and CREATOR. Equality and hashing use organID alone, so
 * hash-based collections treat two records with the same id as duplicates.
 */
package com.cs.thirdparty.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Organ implements Parcelable {
    /**
     * 企业的状态
     */
    public static final int CREATE = 1;
    /**
     * CREATE is 1 and EDIT is 2, and TYPE_COMPANY below is also 1, so a value of 1 must be read
     * against the field it came from, status or type.
     */
    public static final int EDIT = 2;

    /**
     * 企业类型
     */
    public static final int TYPE_COMPANY = 1;

    private long organID;//企业编号
    private long creator;//创建人
    private String organName;//企业名称
    private int status;//企业状态
    /**
     * Meant to be compared with TYPE_COMPANY; it is parcelled as an int directly after status.
     */
    private int type;
    private long createdDate;//创建时间
    private long changedDate;//修改时间
    private long gridID;//所属网格
    private String gridName;
    private Addon addon;//基本信息
    private Apply insuranceApply;//意向保险公司
    private Compensation compensate;//历史理赔
    /**
     * companyInsurance and insurance are both InsureOrgan but are separate references, parcelled
     * as two separate entries, so changing one leaves the other untouched.
     */
    private InsureOrgan companyInsurance;//现有保险公司
    /**
     * Exposed through getEvaluate and setEvaluate rather than accessors named after the field.
     */
    private Evaluate risk_task;//风险任务
    private InsureOrgan insurance;

    public String getGridName() {
        return gridName;
    }

    public void setGridName(String gridName) {
        this.gridName = gridName;
    }

    /**
     * Package-private, unlike the other fields. It is parcelled with writeTypedList between
     * compensate and companyInsurance, so that position must stay the same in both writeToParcel
     * and the Parcel constructor.
     */
    List<InsureOrgan> list;

    public List<InsureOrgan> getList() {
        return list;
    }

    public void setList(List<InsureOrgan> list) {
        this.list = list;
    }

    public InsureOrgan getInsurance() {
        return insurance;
    }

    public void setInsurance(InsureOrgan insurance) {
        this.insurance = insurance;
    }

    public long getGridID() {
        return gridID;
    }

    public void setGridID(long gridID) {
        this.gridID = gridID;
    }

    public long getOrganID() {
        return organID;
    }

    public void setOrganID(long organID) {
        this.organID = organID;
    }

    public long getCreator() {
        return creator;
    }

    public void setCreator(long creator) {
        this.creator = creator;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public long getChangedDate() {
        return changedDate;
    }

    public void setChangedDate(long changedDate) {
        this.changedDate = changedDate;
    }

    public Addon getAddon() {
        return addon;
    }

    public void setAddon(Addon addon) {
        this.addon = addon;
    }

    /**
     * getApply/setApply and getInsuranceApply/setInsuranceApply both read and write the single
     * insuranceApply field, so a set through either pair is seen by both getters.
     */
    public Apply getApply() {
        return insuranceApply;
    }

    public void setApply(Apply insuranceApply) {
        this.insuranceApply = insuranceApply;
    }

    public Apply getInsuranceApply() {
        return insuranceApply;
    }

    public void setInsuranceApply(Apply insuranceApply) {
        this.insuranceApply = insuranceApply;
    }

    /**
     * Reads the field compensate; the accessor name and the field name differ.
     */
    public Compensation getCompensation() {
        return compensate;
    }

    public void setCompensation(Compensation compensation) {
        this.compensate = compensation;
    }

    public InsureOrgan getCompanyInsurance() {
        return companyInsurance;
    }

    public void setCompanyInsurance(InsureOrgan companyInsurance) {
        this.companyInsurance = companyInsurance;
    }

    public Evaluate getEvaluate() {
        return risk_task;
    }

    public void setEvaluate(Evaluate evaluate) {
        this.risk_task = evaluate;
    }

    /**
     * Leaves every reference null and every number zero; the Parcel constructor further down is
     * the other way to build an Organ.
     */
    public Organ() {
    }


    /**
     * Identity is the organID alone. Two Organ objects with different names, status or nested data
     * are equal whenever their ids match, and a null or non-Organ argument gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Organ) {
            Organ organ = (Organ) obj;
            return this.getOrganID() == organ.getOrganID();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR-ing the high half into the low half, which keeps
        // the hash consistent with equals. For example, organID 0x1_0000_0005 gives 5 ^ 1 = 4.
        return (int) (organID ^ (organID >>> 32));
    }

    /**
     * 企业基本信息
     */
    public static class Addon implements Parcelable {
        /**
         * Addon's declaration order differs from its parcel order; only the order in writeToParcel
         * and the Parcel constructor matters for round-tripping.
         */
        private String typeName;
        private String register;//注册单位
        private String legalPerson;//法定代表人
        private String legalPhone;//联系电话
        private String safetyPerson;//安全联系人
        private String safetyPhone;//联系电话
        private double lng;//经度
        private double lat;//纬度
        private long typeID;
        private String address;//地址
        private List<CurrentRiskObj> current_risk_obj;//当前风险
        private CurrentRiskObj safety_compliance_obj;//安全合规风险


        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getRegister() {
            return register;
        }

        public void setRegister(String register) {
            this.register = register;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public void setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
        }

        public String getLegalPhone() {
            return legalPhone;
        }

        public void setLegalPhone(String legalPhone) {
            this.legalPhone = legalPhone;
        }

        public String getSafetyPerson() {
            return safetyPerson;
        }

        public void setSafetyPerson(String safetyPerson) {
            this.safetyPerson = safetyPerson;
        }

        public String getSafetyPhone() {
            return safetyPhone;
        }

        public void setSafetyPhone(String safetyPhone) {
            this.safetyPhone = safetyPhone;
        }

        public long getTypeID() {
            return typeID;
        }

        public void setTypeID(long typeID) {
            this.typeID = typeID;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public List<CurrentRiskObj> getCurrent_risk_obj() {
            return current_risk_obj;
        }

        public void setCurrent_risk_obj(List<CurrentRiskObj> current_risk_obj) {
            this.current_risk_obj = current_risk_obj;
        }

        public CurrentRiskObj getSafety_compliance_obj() {
            return safety_compliance_obj;
        }

        public void setSafety_compliance_obj(CurrentRiskObj safety_compliance_obj) {
            this.safety_compliance_obj = safety_compliance_obj;
        }

        public Addon() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Numbers are written first, then the seven strings, then the risk list and the
            // compliance object. The Parcel constructor must read in this same sequence, or every
            // later field would be read from the wrong bytes.
            dest.writeLong(this.typeID);
            dest.writeDouble(this.lng);
            dest.writeDouble(this.lat);
            dest.writeString(this.address);
            dest.writeString(this.register);
            dest.writeString(this.legalPerson);
            dest.writeString(this.legalPhone);
            dest.writeString(this.safetyPerson);
            dest.writeString(this.safetyPhone);
            dest.writeString(this.typeName);
            // writeTypedList writes a -1 length for a null list, and createTypedArrayList turns
            // that back into null, so a null current_risk_obj stays null after the round trip.
            dest.writeTypedList(this.current_risk_obj);//当前风险
            dest.writeParcelable(this.safety_compliance_obj, flags);
        }

        protected Addon(Parcel in) {
            this.typeID = in.readLong();
            this.lng = in.readDouble();
            this.lat = in.readDouble();
            this.address = in.readString();
            this.register = in.readString();
            this.legalPerson = in.readString();
            this.legalPhone = in.readString();
            this.safetyPerson = in.readString();
            this.safetyPhone = in.readString();
            this.typeName = in.readString();
            this.current_risk_obj = in.createTypedArrayList(CurrentRiskObj.CREATOR);
            // readParcelable needs a class loader that can see CurrentRiskObj so that it can find
            // that class's CREATOR for the object written by writeParcelable.
            this.safety_compliance_obj = in.readParcelable(CurrentRiskObj.class.getClassLoader());
        }

        public static final Creator<Addon> CREATOR = new Creator<Addon>() {
            @Override
            public Addon createFromParcel(Parcel source) {
                return new Addon(source);
            }

            @Override
            public Addon[] newArray(int size) {
                return new Addon[size];
            }
        };
    }

    /**
     * 意向保险公司
     */
    public static class Apply implements Parcelable {
        /**
         * Parcelled as an int alongside is_approval, ahead of the list.
         */
        private int more_data_num;
        private int is_approval;//审核状态
        List<InsuranceApply> list;

        public Apply() {
        }

        public int getMore_data_num() {
            return more_data_num;
        }

        public void setMore_data_num(int more_data_num) {
            this.more_data_num = more_data_num;
        }

        public int getIs_approval() {
            return is_approval;
        }

        public void setIs_approval(int is_approval) {
            this.is_approval = is_approval;
        }

        public List<InsuranceApply> getList() {
            return list;
        }

        public void setList(List<InsuranceApply> list) {
            this.list = list;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The two ints come before the typed list, and the Parcel constructor mirrors this
            // order.
            dest.writeInt(this.more_data_num);
            dest.writeInt(this.is_approval);
            dest.writeTypedList(this.list);
        }

        protected Apply(Parcel in) {
            this.more_data_num = in.readInt();
            this.is_approval = in.readInt();
            this.list = in.createTypedArrayList(InsuranceApply.CREATOR);
        }

        public static final Creator<Apply> CREATOR = new Creator<Apply>() {
            @Override
            public Apply createFromParcel(Parcel source) {
                return new Apply(source);
            }

            @Override
            public Apply[] newArray(int size) {
                return new Apply[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every scalar is written first, then each nested object. A null nested object is written as a
     * null marker, and readParcelable returns null for it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.organID);
        dest.writeLong(this.creator);
        dest.writeString(this.organName);
        dest.writeInt(this.status);
        dest.writeInt(this.type);
        dest.writeLong(this.createdDate);
        dest.writeLong(this.changedDate);
        dest.writeLong(this.gridID);
        dest.writeString(this.gridName);
        // Each writeParcelable call also records the nested object's class name, which the
        // matching readParcelable uses to find that class's CREATOR.
        dest.writeParcelable(this.addon, flags);
        dest.writeParcelable(this.insuranceApply, flags);
        dest.writeParcelable(this.compensate, flags);
        dest.writeTypedList(this.list);
        dest.writeParcelable(this.companyInsurance, flags);
        dest.writeParcelable(this.insurance, flags);
        dest.writeParcelable(this.risk_task, flags);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding or reordering a field in
     * one method without the other corrupts every value read after it.
     */
    protected Organ(Parcel in) {
        this.organID = in.readLong();
        this.creator = in.readLong();
        this.organName = in.readString();
        this.status = in.readInt();
        this.type = in.readInt();
        this.createdDate = in.readLong();
        this.changedDate = in.readLong();
        this.gridID = in.readLong();
        this.gridName = in.readString();
        // The class loader passed to each readParcelable must be able to load the nested class
        // recorded when it was written.
        this.addon = in.readParcelable(Addon.class.getClassLoader());
        this.insuranceApply = in.readParcelable(Apply.class.getClassLoader());
        this.compensate = in.readParcelable(Compensation.class.getClassLoader());
        this.list = in.createTypedArrayList(InsureOrgan.CREATOR);
        this.companyInsurance = in.readParcelable(InsureOrgan.class.getClassLoader());
        this.insurance = in.readParcelable(InsureOrgan.class.getClassLoader());
        this.risk_task = in.readParcelable(Evaluate.class.getClassLoader());
    }

    /**
     * Used by Android to rebuild Organ instances, and arrays of them, from a Parcel; it simply
     * delegates to the Parcel constructor.
     */
    public static final Creator<Organ> CREATOR = new Creator<Organ>() {
        @Override
        public Organ createFromParcel(Parcel source) {
            return new Organ(source);
        }

        @Override
        public Organ[] newArray(int size) {
            return new Organ[size];
        }
    };
}
