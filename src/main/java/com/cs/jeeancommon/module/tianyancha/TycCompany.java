/*
 * Holds one company's registration details as returned by the company search service and carries
 * them between screens as a Parcelable. Gson fills the fields by name from JSON through the
 * no-argument constructor. writeToParcel and the Parcel constructor copy the same fifteen fields
 * in the same order.
 */
package com.cs.jeeancommon.module.tianyancha;

import android.os.Parcel;
import android.os.Parcelable;

public class TycCompany implements Parcelable
{
    private String base;//地址
    private String businessScope;
    private int companyType;//类型
    private String creditCode;
    private String estiblishTime;
    private String industry;//行业
    private String legalPersonName;//企业法人
    private String name;//名字
    private String orgNumber;//组织机构代码
    private String phoneNumber;//联系电话
    private String regCapital;//注册资本
    private String regLocation;//注册地址
    private String email;
    /**
     * Identifier sent as tyc_id when the detail is requested. Gson matches it to the JSON key
     * tyc_id.
     */
    private long tyc_id;
    private int type;//类型

    public TycCompany()
    {
    }


    public String getBase()
    {
        return base;
    }

    public String getName()
    {
        return  name;
    }

    public long getTycId()
    {
        return tyc_id;
    }


    /**
     * Android looks up this static CREATOR field to rebuild the object from a Parcel, for example
     * when it is read back from an Intent extra.
     */
    public static final Creator<TycCompany> CREATOR = new TycCompanyCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.base);
        dest.writeString(this.businessScope);
        dest.writeInt(this.companyType);
        dest.writeString(this.creditCode);
        dest.writeString(this.estiblishTime);
        dest.writeString(this.industry);
        dest.writeString(this.legalPersonName);
        dest.writeString(this.name);
        dest.writeString(this.orgNumber);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.regCapital);
        dest.writeString(this.regLocation);
        dest.writeString(this.email);
        dest.writeLong(this.tyc_id);
        dest.writeInt(this.type);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    protected TycCompany(Parcel in)
    {
        this.base = in.readString();
        this.businessScope = in.readString();
        this.companyType = in.readInt();
        this.creditCode = in.readString();
        this.estiblishTime = in.readString();
        this.industry = in.readString();
        this.legalPersonName = in.readString();
        this.name = in.readString();
        this.orgNumber = in.readString();
        this.phoneNumber = in.readString();
        this.regCapital = in.readString();
        this.regLocation = in.readString();
        this.email = in.readString();
        this.tyc_id = in.readLong();
        this.type = in.readInt();
    }

}
