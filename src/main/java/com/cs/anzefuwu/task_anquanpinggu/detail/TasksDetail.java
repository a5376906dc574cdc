/*
 * Parcelable record of a safety-evaluation task's details, passed between components. It carries
 * scalar fields, three nested parcelable objects and a list of Expert entries. writeToParcel emits
 * every field in one fixed sequence, and the Parcel constructor reads them back in exactly that
 * sequence. CREATOR is the entry point Android uses to rebuild instances. The contract is that
 * sequence, not the order of declaration, and only six getters expose values.
 */
package com.cs.anzefuwu.task_anquanpinggu.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Organ;
import com.cs.taskcommon.entity.CompanyObj;
import com.cs.taskcommon.entity.ServiceTypeObj;

import java.util.List;

public class TasksDetail implements Parcelable {

    /**
     * Declared apart from the main block but written to the parcel between type_id and
     * service_plan_id; only its position in that sequence matters.
     */
    private String address;

    /**
     * Parcelled right after picture_id and before company_id.
     */
    private long end_at;

    /**
     * Parcelled between company_name and activity_scene_code.
     */
    private String activity_scene;

    /**
     * Parcelled between user_name and task_type.
     */
    private String expert_phone;

    /**
     * Leaves every field at its Java default: 0 for numbers, and null for strings, nested objects
     * and the expert list.
     */
    public TasksDetail() {
    }

    /**
     * The getters return fields unchanged, so an unset id reads as 0 and an unset name or organ
     * reads as null.
     */
    public long getCompanyId() {
        return company_id;
    }

    public long getInspectorId() {
        return inspector_id;
    }

    public Organ getOrgan() {
        return organ;
    }

    public long getServiceOrganId() {
        return serviceOrganId;
    }

    public String getServiceTaskName() {
        return service_task_name;
    }

    public int getStatus() {
        return status;
    }

    /**
     * First value in the parcel, written as a long.
     */
    private long service_task_id;                   //服务ID
    private String service_task_name;               //任务主题
    private String type;
    private String type_name;
    private long grid_id;
    private String grid_name;
    private long inspector_id;
    private String inspector_name;
    private long picture_id;
    private long company_id;
    private String company_name;
    private String activity_scene_code;
    private String attachment_ids;
    private int status;                             //服务状态
    private String qrcode_url;
    private long created_at;
    private long changed_at;
    private String create_people;
    private String feature;
    private String visit_num;
    private String activity_scene_img;
    private long user_id;
    private String user_name;
    private int task_type;
    private int publish_organ_type;
    private long third_party_organ_id;
    private String third_party_organ_name;
    private String task_context;
    private String safety_person;
    private String safety_phone;
    private String insure_business_people;
    private String insure_business_phone;
    private int type_id;
    private String service_plan_id;
    private String service_apply_id;
    private String service_apply_relation_id;
    private long signed_at;
    private long assign_at;
    private long scope_team_id;
    private long completed_at;
    private long insurance_policy_id;
    private String insurance_number;
    private String is_overdue;
    private long finished_at;
    private String region;
    private String contacts;
    private String contact_number;
    private String service_range;
    private long signed_out_at;
    private long type_pid;
    private String assign_user_id;
    private String assign_user_name;
    private int count_user;
    /**
     * Coordinates travel as doubles, lng before lat. Reading them in the other order would
     * silently swap them.
     */
    private double lng;
    private double lat;
    private long service_scheme_id;
    private String service_scheme_name;
    private String service_price;
    private long service_plan_relation_id;
    private String plane_layout_ids;
    private String risk_analysis_measures;
    /**
     * Written with writeParcelable, which records the object's class name, so reading back needs a
     * class loader that can find Organ. A null organ comes back as null.
     */
    private Organ organ;                            //保险公司对象
    private long serviceOrganId;                    //服务机构ID
    private ServiceTypeObj service_type_obj;        //服务类型
    private CompanyObj company_obj;                 //单位
    private int company_num;
    /**
     * Parcelled as a typed list. A null list comes back as null, an empty one as an empty list,
     * and each element is rebuilt through Expert.CREATOR.
     */
    private List<Expert> expert;
    private String project_name;
    private String project_address;

    /**
     * Parcelable pair of phone and user name for one expert. Either string may be null and comes
     * back as null.
     */
    public static class Expert implements Parcelable {

        private String phone;
        private String user_name;

        public Expert() {
        }

        @Override
        public int describeContents() {
            // 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Phone goes first, then user_name; the Parcel constructor below reads them in that
            // same order.
            dest.writeString(this.phone);
            dest.writeString(this.user_name);
        }

        /**
         * Protected, so code outside this class and package builds instances from a parcel through
         * CREATOR.
         */
        protected Expert(Parcel in) {
            this.phone = in.readString();
            this.user_name = in.readString();
        }

        /**
         * Android finds this field by the name CREATOR to rebuild Expert objects. newArray only
         * allocates an array of the requested size filled with nulls.
         */
        public static final Parcelable.Creator<Expert> CREATOR = new Parcelable.Creator<Expert>() {
            @Override
            public Expert createFromParcel(Parcel source) {
                return new Expert(source);
            }

            @Override
            public Expert[] newArray(int size) {
                return new Expert[size];
            }
        };
    }

    @Override
    public int describeContents() {
        // 0 because none of the written values is a file descriptor.
        return 0;
    }

    /**
     * Writes all fields in a fixed order that the Parcel constructor mirrors. Adding, removing or
     * retyping a field means changing both places at the same position; otherwise every later
     * value is read as the wrong field. For example, the first three values are a long, then two
     * strings: service_task_id, service_task_name and type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.service_task_id);
        dest.writeString(this.service_task_name);
        dest.writeString(this.type);
        dest.writeString(this.type_name);
        dest.writeLong(this.grid_id);
        dest.writeString(this.grid_name);
        dest.writeLong(this.inspector_id);
        dest.writeString(this.inspector_name);
        dest.writeLong(this.picture_id);
        dest.writeLong(this.end_at);
        dest.writeLong(this.company_id);
        dest.writeString(this.company_name);
        dest.writeString(this.activity_scene);
        dest.writeString(this.activity_scene_code);
        dest.writeString(this.attachment_ids);
        dest.writeInt(this.status);
        dest.writeString(this.qrcode_url);
        dest.writeLong(this.created_at);
        dest.writeLong(this.changed_at);
        dest.writeString(this.create_people);
        dest.writeString(this.feature);
        dest.writeString(this.visit_num);
        dest.writeString(this.activity_scene_img);
        dest.writeLong(this.user_id);
        dest.writeString(this.user_name);
        dest.writeString(this.expert_phone);
        dest.writeInt(this.task_type);
        dest.writeInt(this.publish_organ_type);
        dest.writeLong(this.third_party_organ_id);
        dest.writeString(this.third_party_organ_name);
        dest.writeString(this.task_context);
        dest.writeString(this.safety_person);
        dest.writeString(this.safety_phone);
        dest.writeString(this.insure_business_people);
        dest.writeString(this.insure_business_phone);
        dest.writeInt(this.type_id);
        dest.writeString(this.address);
        dest.writeString(this.service_plan_id);
        dest.writeString(this.service_apply_id);
        dest.writeString(this.service_apply_relation_id);
        dest.writeLong(this.signed_at);
        dest.writeLong(this.assign_at);
        dest.writeLong(this.scope_team_id);
        dest.writeLong(this.completed_at);
        dest.writeLong(this.insurance_policy_id);
        dest.writeString(this.insurance_number);
        dest.writeString(this.is_overdue);
        dest.writeLong(this.finished_at);
        dest.writeString(this.region);
        dest.writeString(this.contacts);
        dest.writeString(this.contact_number);
        dest.writeString(this.service_range);
        dest.writeLong(this.signed_out_at);
        dest.writeLong(this.type_pid);
        dest.writeString(this.assign_user_id);
        dest.writeString(this.assign_user_name);
        dest.writeInt(this.count_user);
        dest.writeDouble(this.lng);
        dest.writeDouble(this.lat);
        dest.writeLong(this.service_scheme_id);
        dest.writeString(this.service_scheme_name);
        dest.writeString(this.service_price);
        dest.writeLong(this.service_plan_relation_id);
        dest.writeString(this.plane_layout_ids);
        dest.writeString(this.risk_analysis_measures);
        // The flags are passed on unchanged to each nested parcelable.
        dest.writeParcelable(this.organ, flags);
        dest.writeLong(this.serviceOrganId);
        dest.writeParcelable(this.service_type_obj, flags);
        dest.writeParcelable(this.company_obj, flags);
        dest.writeInt(this.company_num);
        // Writes the element count, or -1 for a null list, followed by each Expert.
        dest.writeTypedList(this.expert);
        dest.writeString(this.project_name);
        dest.writeString(this.project_address);
    }

    /**
     * Reads in the exact write order. A single extra or missing read shifts every later field, so
     * a long could be taken from bytes written as a string.
     */
    protected TasksDetail(Parcel in) {
        this.service_task_id = in.readLong();
        this.service_task_name = in.readString();
        this.type = in.readString();
        this.type_name = in.readString();
        this.grid_id = in.readLong();
        this.grid_name = in.readString();
        this.inspector_id = in.readLong();
        this.inspector_name = in.readString();
        this.picture_id = in.readLong();
        this.end_at = in.readLong();
        this.company_id = in.readLong();
        this.company_name = in.readString();
        this.activity_scene = in.readString();
        this.activity_scene_code = in.readString();
        this.attachment_ids = in.readString();
        this.status = in.readInt();
        this.qrcode_url = in.readString();
        this.created_at = in.readLong();
        this.changed_at = in.readLong();
        this.create_people = in.readString();
        this.feature = in.readString();
        this.visit_num = in.readString();
        this.activity_scene_img = in.readString();
        this.user_id = in.readLong();
        this.user_name = in.readString();
        this.expert_phone = in.readString();
        this.task_type = in.readInt();
        this.publish_organ_type = in.readInt();
        this.third_party_organ_id = in.readLong();
        this.third_party_organ_name = in.readString();
        this.task_context = in.readString();
        this.safety_person = in.readString();
        this.safety_phone = in.readString();
        this.insure_business_people = in.readString();
        this.insure_business_phone = in.readString();
        this.type_id = in.readInt();
        this.address = in.readString();
        this.service_plan_id = in.readString();
        this.service_apply_id = in.readString();
        this.service_apply_relation_id = in.readString();
        this.signed_at = in.readLong();
        this.assign_at = in.readLong();
        this.scope_team_id = in.readLong();
        this.completed_at = in.readLong();
        this.insurance_policy_id = in.readLong();
        this.insurance_number = in.readString();
        this.is_overdue = in.readString();
        this.finished_at = in.readLong();
        this.region = in.readString();
        this.contacts = in.readString();
        this.contact_number = in.readString();
        this.service_range = in.readString();
        this.signed_out_at = in.readLong();
        this.type_pid = in.readLong();
        this.assign_user_id = in.readString();
        this.assign_user_name = in.readString();
        this.count_user = in.readInt();
        this.lng = in.readDouble();
        this.lat = in.readDouble();
        this.service_scheme_id = in.readLong();
        this.service_scheme_name = in.readString();
        this.service_price = in.readString();
        this.service_plan_relation_id = in.readLong();
        this.plane_layout_ids = in.readString();
        this.risk_analysis_measures = in.readString();
        // The class loaders are given explicitly so readParcelable can resolve the nested types
        // from the class names written by writeParcelable.
        this.organ = in.readParcelable(Organ.class.getClassLoader());
        this.serviceOrganId = in.readLong();
        this.service_type_obj = in.readParcelable(ServiceTypeObj.class.getClassLoader());
        this.company_obj = in.readParcelable(CompanyObj.class.getClassLoader());
        this.company_num = in.readInt();
        // Returns null when -1 was written for a null list.
        this.expert = in.createTypedArrayList(Expert.CREATOR);
        this.project_name = in.readString();
        this.project_address = in.readString();
    }

    /**
     * Android looks this up by the name CREATOR to rebuild TasksDetail instances from a parcel,
     * for example when one is read back out of an Intent extra.
     */
    public static final Parcelable.Creator<TasksDetail> CREATOR = new Parcelable.Creator<TasksDetail>() {
        @Override
        public TasksDetail createFromParcel(Parcel source) {
            return new TasksDetail(source);
        }

        @Override
        public TasksDetail[] newArray(int size) {
            return new TasksDetail[size];
        }
    };
}
