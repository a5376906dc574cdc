/*
 * Parcelable model of one service task's detail, filled from JSON by Gson through its snake_case
 * field names and passed between Android components in a Parcel. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order and with the same types, because a
 * Parcel carries no field names; that order differs from the declaration order. The nested
 * Participants class follows the same rule for the people attached to the task. toTasks copies a
 * handful of fields into a Tasks object for code that takes a Tasks.
 */
package com.cs.jiangonganzefuwu.task_jizhongpeixun.done;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;
import com.cs.basemodule.bean.Organ;
import com.cs.taskcommon.entity.CompanyObj;
import com.cs.taskcommon.entity.ServiceTypeObj;
import com.cs.taskcommon.entity.SignInfo;
import com.cs.taskcommon.entity.Tasks;

import java.util.List;

public class ServiceDetail implements Parcelable {
    /**
     * CREATOR must be a public static field with this exact name, because Android finds it by
     * reflection when it unparcels a ServiceDetail.
     */
    public static final Parcelable.Creator<ServiceDetail> CREATOR = new ServiceDetailCreator();
    /**
     * Gson matches these field names to JSON keys, so renaming a field stops that key from being
     * parsed.
     */
    private long service_task_id;
    private String service_task_name;
    private String type;
    private String type_name;
    private long grid_id;
    private String grid_name;
    private long inspector_id;   //	服务人员ID

    private String inspector_name;    //	服务人员姓名

    /**
     * Stored as a long and carried through the parcel unchanged; it stays 0 when the JSON has no
     * end_at key.
     */
    private long end_at;    //	结束时间

    public long getEndAt() {
        return end_at;
    }

    private long company_id;
    private String company_name;
    /**
     * Gson parses this nested object recursively. It must itself be Parcelable, because
     * writeToParcel hands it to writeParcelable.
     */
    private CompanyObj company_obj;

    public CompanyObj getCompanyObj() {
        return company_obj;
    }

    private String activity_scene;    //	活动场景
    private Organ organ;

    private String activity_scene_code;    //	活动场景code
    private String attachment_ids;
    /**
     * This name is camelCase, unlike its neighbours, so Gson fills it only from a JSON key spelled
     * exactly serviceOrganId; pictureAtt below follows the same rule.
     */
    private long serviceOrganId;
    private int status;
    /**
     * Parcelled with writeTypedList, which writes -1 for a null list, so the reader gets null back
     * rather than an empty list.
     */
    private List<Attachment> media_video;

    private String qrcode_url; //二维码地址

    public String getQrcodeUrl() {
        return qrcode_url;
    }

    /**
     * Gson builds these from a JSON array of objects; the Parcel constructor rebuilds them through
     * Participants.CREATOR.
     */
    private List<Participants> participants;

    private long created_at;
    private long changed_at;
    private long create_people;
    private long user_id;    //	专员ID

    private String user_name;    //	专员姓名
    private String expert_phone;

    private int task_type;
    private int publish_organ_type;
    private long third_party_organ_id;
    private String third_party_organ_name;

    public String getThirdPartyOrganName() {
        return third_party_organ_name;
    }

    private String task_context;

    public String getTaskContext() {
        return task_context;
    }

    private String contacts;

    public String getContacts() {
        return contacts;
    }

    private String contact_number;    //	联系电话

    public String getContactNumber() {
        return contact_number;
    }

    private long type_id;

    private String address;

    public String getAddress() {
        return address;
    }

    private long signed_at;
    private long assign_at;
    /**
     * Primitive doubles default to 0.0 when the JSON omits them, so a missing location reads as
     * 0,0 rather than null.
     */
    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }    //	纬度

    public double getLng() {
        return lng;
    }    //	经度

    private SignInfo expert_sign;

    /**
     * 获取签到数据
     */
    public SignInfo getExpertSign() {
        return expert_sign;
    }

    private SignInfo expert_sign_out;

    public SignInfo getExpertSignOut() {
        return expert_sign_out;
    }

    private List<Attachment> media_image;

    private Attachment pictureAtt;

    private List<Attachment> attachmentAtt;

    private ServiceTypeObj service_type_obj;

    public ServiceTypeObj getServiceTypeObj() {
        return service_type_obj;
    }

    /**
     * Gson uses this no-arg constructor to create the instance and then sets the fields directly.
     */
    public ServiceDetail() {
    }

    public long getServiceTaskId() {
        return service_task_id;
    }

    public String getInspectorName() {
        return inspector_name;
    }

    public long getCompanyId() {
        return company_id;
    }

    public int getStatus() {
        return status;
    }

    public String getServiceTaskName() {
        return service_task_name;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return type_name;
    }

    /**
     * 详情数据转 task 数据
     */
    public static final Tasks toTasks(ServiceDetail detail) {
        // Only these eight values reach the Tasks object, and every other Tasks field keeps its
        // own default. detail must be non-null, or the first getter call throws
        // NullPointerException.
        Tasks tasks = new Tasks();
        tasks.setObject_id(detail.getServiceTaskId());
        tasks.setStatus(detail.getStatus());
        tasks.setService_type(detail.getType());
        tasks.setService_type_name(detail.getTypeName());
        tasks.setAddress(detail.getAddress());
        tasks.setCompany_id(detail.getCompanyId());
        tasks.setSubject(detail.getServiceTaskName());// 增补 task 名称
        tasks.setService_type_obj(detail.getServiceTypeObj());
        return tasks;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. Each write pairs with the read at the same position
        // in the Parcel constructor, with a matching type: writeLong with readLong, writeString
        // with readString, and so on.
        dest.writeLong(this.service_task_id);
        dest.writeString(this.service_task_name);
        dest.writeString(this.type);
        dest.writeString(this.type_name);
        dest.writeLong(this.grid_id);
        dest.writeString(this.grid_name);
        dest.writeLong(this.inspector_id);
        dest.writeString(this.inspector_name);
        dest.writeLong(this.end_at);
        dest.writeLong(this.company_id);
        dest.writeString(this.company_name);
        dest.writeString(this.activity_scene);
        dest.writeString(this.activity_scene_code);
        dest.writeString(this.attachment_ids);
        dest.writeLong(this.serviceOrganId);
        dest.writeInt(this.status);
        dest.writeString(this.qrcode_url);
        dest.writeLong(this.created_at);
        dest.writeLong(this.changed_at);
        dest.writeLong(this.create_people);
        dest.writeLong(this.user_id);
        dest.writeString(this.user_name);
        dest.writeString(this.expert_phone);
        dest.writeInt(this.task_type);
        dest.writeInt(this.publish_organ_type);
        dest.writeLong(this.third_party_organ_id);
        dest.writeString(this.third_party_organ_name);
        dest.writeString(this.task_context);
        dest.writeString(this.contacts);
        dest.writeString(this.contact_number);
        dest.writeLong(this.type_id);
        dest.writeString(this.address);
        dest.writeLong(this.signed_at);
        dest.writeLong(this.assign_at);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        // writeParcelable also writes the object's class name, so readParcelable can locate its
        // CREATOR; a null value is allowed and reads back as null.
        dest.writeParcelable(this.organ, flags);
        dest.writeParcelable(this.expert_sign, flags);
        dest.writeParcelable(this.expert_sign_out, flags);
        // writeTypedList writes only the element contents and no class name, so the reader has to
        // name the matching CREATOR itself.
        dest.writeTypedList(this.participants);
        dest.writeTypedList(this.media_image);
        dest.writeTypedList(this.media_video);
        dest.writeParcelable(this.pictureAtt, flags);
        dest.writeTypedList(this.attachmentAtt);
        dest.writeParcelable(this.service_type_obj, flags);
        dest.writeParcelable(this.company_obj, flags);
    }

    /**
     * Rebuilds the object by reading values in exactly the order writeToParcel wrote them. Reading
     * one value at the wrong position or with the wrong type shifts every value read after it.
     */
    protected ServiceDetail(Parcel in) {
        this.service_task_id = in.readLong();
        this.service_task_name = in.readString();
        this.type = in.readString();
        this.type_name = in.readString();
        this.grid_id = in.readLong();
        this.grid_name = in.readString();
        this.inspector_id = in.readLong();
        this.inspector_name = in.readString();
        this.end_at = in.readLong();
        this.company_id = in.readLong();
        this.company_name = in.readString();
        this.activity_scene = in.readString();
        this.activity_scene_code = in.readString();
        this.attachment_ids = in.readString();
        this.serviceOrganId = in.readLong();
        this.status = in.readInt();
        this.qrcode_url = in.readString();
        this.created_at = in.readLong();
        this.changed_at = in.readLong();
        this.create_people = in.readLong();
        this.user_id = in.readLong();
        this.user_name = in.readString();
        this.expert_phone = in.readString();
        this.task_type = in.readInt();
        this.publish_organ_type = in.readInt();
        this.third_party_organ_id = in.readLong();
        this.third_party_organ_name = in.readString();
        this.task_context = in.readString();
        this.contacts = in.readString();
        this.contact_number = in.readString();
        this.type_id = in.readLong();
        this.address = in.readString();
        this.signed_at = in.readLong();
        this.assign_at = in.readLong();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        // Each nested read passes that type's class loader so the class name stored in the parcel
        // can be resolved.
        this.organ = in.readParcelable(Organ.class.getClassLoader());
        this.expert_sign = in.readParcelable(SignInfo.class.getClassLoader());
        this.expert_sign_out = in.readParcelable(SignInfo.class.getClassLoader());
        // Returns null when the list was written as null, and otherwise a new ArrayList built with
        // the given CREATOR.
        this.participants = in.createTypedArrayList(Participants.CREATOR);
        this.media_image = in.createTypedArrayList(Attachment.CREATOR);
        this.media_video = in.createTypedArrayList(Attachment.CREATOR);
        this.pictureAtt = in.readParcelable(Attachment.class.getClassLoader());
        this.attachmentAtt = in.createTypedArrayList(Attachment.CREATOR);
        this.service_type_obj = in.readParcelable(ServiceTypeObj.class.getClassLoader());
        this.company_obj = in.readParcelable(CompanyObj.class.getClassLoader());
    }

    /**
     * One person linked to the service task, parsed by Gson from the participants array and
     * parcelled inside ServiceDetail's typed list; writeToParcel and the Parcel constructor must
     * keep the same field order.
     */
    public static class Participants implements Parcelable {
        public static final Parcelable.Creator<Participants> CREATOR = new ParticipantsCreator();
        private long id;
        private long service_task_id;
        private long user_id;
        private String user_name;
        private String user_profile;

        private long created_at;
        private long changed_at;
        private long creator_id;
        private String creator_name;
        private int is_prize;

        public Participants() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // user_profile is written after creator_name rather than in its declared position, and
            // the Parcel constructor reads it at that same spot.
            dest.writeLong(this.id);
            dest.writeLong(this.service_task_id);
            dest.writeLong(this.user_id);
            dest.writeString(this.user_name);
            dest.writeLong(this.created_at);
            dest.writeLong(this.changed_at);
            dest.writeLong(this.creator_id);
            dest.writeString(this.creator_name);
            dest.writeString(this.user_profile);
            dest.writeInt(this.is_prize);
        }

        /**
         * Reads the ten values in write order; ParticipantsCreator calls this constructor.
         */
        protected Participants(Parcel in) {
            this.id = in.readLong();
            this.service_task_id = in.readLong();
            this.user_id = in.readLong();
            this.user_name = in.readString();
            this.created_at = in.readLong();
            this.changed_at = in.readLong();
            this.creator_id = in.readLong();
            this.creator_name = in.readString();
            this.user_profile = in.readString();
            this.is_prize = in.readInt();
        }
    }
}
