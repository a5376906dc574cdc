/*
 * Describes an insurance type entry with its ids, names and timestamps plus a list of CoInsurance
 * company records, and carries both across Android components through Parcel. writeToParcel and
 * the Parcel constructor share one field order. The list travels as a typed list that
 * CoInsurance.CREATOR rebuilds entry by entry.
 */
package com.cs.basemodule.bean.insure;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 保险种类信息
 */
public class InsureType implements Parcelable {

    private long                   patternID;          //保险个性id
    private String                 insureType;         //操作类型
    private String                 insureMenu;         //企业名
    private String                 brokerMenu;         //经纪人名
    private long                   createdDate;        //记录创建日期
    private long                   changedDate;        //记录更改的时间
    private String                 insureName;         //投保企业名称
    private long                   id;                 //投保企业id
    private List<CoInsurance>   coInsuranceList;

    //================================= 方法区 =====================================
    public InsureType() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(patternID);
        dest.writeString(insureType);
        dest.writeString(insureMenu);
        dest.writeString(brokerMenu);
        dest.writeLong(createdDate);
        dest.writeLong(changedDate);
        dest.writeString(insureName);
        dest.writeLong(id);
        // Pairs with createTypedArrayList in the constructor; a list written as null is read back
        // as null, not as an empty list.
        dest.writeTypedList(coInsuranceList);
    }

    /**
     * Reads in the order writeToParcel writes: a long, three strings, two longs, a string, a long,
     * then the list.
     */
    protected InsureType(Parcel in) {
        patternID = in.readLong();
        insureType = in.readString();
        insureMenu = in.readString();
        brokerMenu = in.readString();
        createdDate = in.readLong();
        changedDate = in.readLong();
        insureName = in.readString();
        id = in.readLong();
        coInsuranceList = in.createTypedArrayList(CoInsurance.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework looks up this field by name; InsureTypeCreator calls the protected constructor
     * above.
     */
    public static final Parcelable.Creator<InsureType> CREATOR = new InsureTypeCreator();

    /**
     * 保险公司信息
     */
    public static class CoInsurance implements Parcelable {

        /**
         * One insurance company record; its parcel layout puts scopeGrid third, right after name,
         * although it is declared later, and both sides must keep it in that position.
         */
        private long    coID;
        private String  name;
        private long    startDate;
        private long    endDate;
        private long    createdDate;        //记录创建日期
        private long    changedDate;        //记录更改的时间
        private int     status;
        private String  logo;
        private String  image;
        private String  scopeGrid;
        private String  insureType;

        public CoInsurance() {}

        /**
         * Reads coID, name, scopeGrid, four longs, status, then logo, image and insureType,
         * matching writeToParcel step by step.
         */
        protected CoInsurance(Parcel in) {
            coID = in.readLong();
            name = in.readString();
            scopeGrid = in.readString();
            startDate = in.readLong();
            endDate = in.readLong();
            createdDate = in.readLong();
            changedDate = in.readLong();
            status = in.readInt();
            logo = in.readString();
            image = in.readString();
            insureType = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(coID);
            dest.writeString(name);
            dest.writeString(scopeGrid);
            dest.writeLong(startDate);
            dest.writeLong(endDate);
            dest.writeLong(createdDate);
            dest.writeLong(changedDate);
            dest.writeInt(status);
            dest.writeString(logo);
            dest.writeString(image);
            dest.writeString(insureType);
        }

        /**
         * CoInsuranceCreator, in the same package, builds entries for createTypedArrayList in the
         * outer constructor.
         */
        public static final Parcelable.Creator<CoInsurance> CREATOR = new CoInsuranceCreator();
    }
}
