/*
 * Holds one visit record for an insured unit, with the visiting user, place, time, visit method
 * and attachments, and carries it across Android components through Parcel. writeToParcel and the
 * Parcel constructor share one field order. InsureOrgan embeds one of these as company_wish and
 * reads it through this class's CREATOR.
 */
package com.cs.basemodule.bean.insure;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

/**
 * 拜访信息
 */
public class Record implements Parcelable{

    /**
     * These codes are compared against type; RECORD_UNCOMPLETE and RECORD_ACCEPT add 4 and 5
     * beyond the three values listed on that field.
     */
    public static final int RECORD_INTENTION = 1;       //有效拜访
    public static final int RECORD_REJECT    = 2;       //不愿投保
    public static final int RECORD_AGREE     = 3;       //愿意投保
    public static final int RECORD_UNCOMPLETE= 4;       //拜访未完成
    public static final int RECORD_ACCEPT    = 5;

    private long                    id;                 //拜访id
    private long                    company_id;         //拜访单位
    private String                  company_name;       //拜访单位
    private long                    insurance_id;       //投保单位id
    private String                  insurance_name;     //投保单位名称
    private int                     type;               //拜访情况1为有效拜访2为不愿投保3为愿意投保
    private String                  attachment_ids;     //存放语音id
    private int                     visit_type;         //拜访方式1为电话拜访2为上门拜访
    private long                    next_visitDate;     //下次拜访时间
    private long                    created_at;         //创建时间
    private String                  context;            //拜访记录
    private String                  address;            //详细地址
    private double                  lng;                //经度
    private double                  lat;                //纬度
    private long                    user_id;            //用户id
    private int                     is_check;           //是否可以修改:1为可以0则不可以
    private String                  user_name;          //用户姓名
    private List<Attachment>        attachment;         //语音数据


    public Record() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format, and the Parcel constructor must read each value
        // back at the same position with the matching call; lng and lat travel as doubles.
        dest.writeLong(id);
        dest.writeLong(company_id);
        dest.writeString(company_name);
        dest.writeLong(insurance_id);
        dest.writeString(insurance_name);
        dest.writeInt(type);
        dest.writeString(attachment_ids);
        dest.writeInt(visit_type);
        dest.writeLong(next_visitDate);
        dest.writeLong(created_at);
        dest.writeString(context);
        dest.writeString(address);
        dest.writeDouble(lng);
        dest.writeDouble(lat);
        dest.writeLong(user_id);
        dest.writeInt(is_check);
        dest.writeString(user_name);
        dest.writeTypedList(attachment);
    }

    /**
     * Matches writeToParcel field for field; changing one side alone shifts every later read.
     */
    protected Record(Parcel in) {
        id = in.readLong();
        company_id = in.readLong();
        company_name = in.readString();
        insurance_id = in.readLong();
        insurance_name = in.readString();
        type = in.readInt();
        attachment_ids = in.readString();
        visit_type = in.readInt();
        next_visitDate = in.readLong();
        created_at = in.readLong();
        context = in.readString();
        address = in.readString();
        lng = in.readDouble();
        lat = in.readDouble();
        user_id = in.readLong();
        is_check = in.readInt();
        user_name = in.readString();
        // Attachment.CREATOR rebuilds each entry; a list written as null comes back as null.
        attachment = in.createTypedArrayList(Attachment.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is an instance of RecordCreator; InsureOrgan's readParcelable, given Record's class
     * loader, finds it through this field.
     */
    public static final Creator<Record> CREATOR = new RecordCreator();

}
