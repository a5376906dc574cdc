/*
 * Holds one task's detail as read from JSON by a default Gson, which fills each field from the key
 * spelled exactly like it. It also moves between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor walk the same fields in the same order, and the nested AssignExpert
 * class does the same for each assigned expert. If either side drifts, every later value is read
 * from the wrong offset. Four text getters turn null into an empty string, the other getters pass
 * null through, and setStatus is the only mutator.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;
import com.cs.taskcommon.entity.SignInfo;
import com.cs.zhengfu_anzefuwu.taskList.GovTasks;

import java.util.List;

public class ZfTasksDisplay implements Parcelable {

  /**
   * The creator rebuilds instances by calling the protected Parcel constructor.
   */
  public static final Parcelable.Creator<ZfTasksDisplay> CREATOR = new ZfTasksDisplayCreator();

  /**
   * 任务id
   */
  private long task_id;

  /**
   * 任务名称
   */
  private String task_name;

  /**
   * 抽查或巡检  抽查：INSPECTION  巡检：TOUR
   */
  private String task_from;

  /**
   * 任务类型：SERVICE_PROCESS_TASK：现场服务过程任务
   * PUBLIC_WELFARE_ACTIVITY: 公益活动
   */
  private String type;

  /**
   * 抽查或巡检中文
   */
  private String type_name;

  /**
   * "保险公司id
   */
  private long insurance_id;

  /**
   * 保险公司名称
   */
  private String insurance_name;

  /**
   * 企业id
   */
  private long company_id;

  /**
   * 企业名称
   */
  private String company_name;


  /**
   * 企业类型父id
   */
  private long company_type_pid;


  /**
   * Filled by Gson from the company_type_id key and carried through the parcel directly after
   * company_type_pid.
   */
  private long company_type_id;

  /**
   * 企业类型中文
   */
  private String company_type_name;

  /**
   * 联系人
   */
  private String company_contacts;

  /**
   * 企业联系电话
   */
  private String company_contacts_number;

  /**
   * 网格id
   */
  private long company_grid_id;
  /**
   * 网格名称
   */
  private String company_grid_name;

  /**
   * 企业地址
   */
  private String company_address;

  /**
   * 专家的类型，是内外部的类型
   */
  private int expert_type;
  /**
   * 内部专家id
   */
  private long expert_id;

  /**
   * Top-level expert name returned by getExpertName. It is stored apart from the names inside
   * assign_expert entries, which AssignExpert.getExpertName returns.
   */
  private String expert_name;

  private String expert_phone;


  /**
   * 服务内容
   */
  private String service_content;


  /**
   * 二维码图片url
   */
  private String qrcode_url;

  /**
   * 委托机构名称
   */
  private String entrust_organ_name;

  /**
   * 项目联系人
   */
  private String project_contacts_phone;

  /**
   * 0:任务创建，1:专家登记，2:专家到达签到（扫码）,3:签退待考核,4:专家提交任务简报(检查小结),5:考核通过,6:执行反馈,7:任务完成
   */
  private int status;

  /**
   * 执行时间
   */
  private long execute_at;

  /**
   * 任务创建时间
   */
  private long assign_at;

  /**
   * 签到时间(第一次)
   */
  private long signed_at;

  /**
   * 签退时间
   */
  private long signed_out_at;

  /**
   * 交卷时间(专家问卷提交)
   */
  private long submit_at;

  /**
   * 考核时间
   */
  private long examine_at;

  /**
   * 任务结束时间(执行反馈结束)
   */
  private long completed_at;

  /**
   * 创建时间
   */
  private long create_at;

  /**
   * 更改时间
   */
  private long change_at;

  /**
   * 活动现场
   */
  private String activity_scene;

  /**
   * 活动现场编号
   */
  private String activity_scene_code;

  /**
   * 备注
   */
  private String remarks;

  /**
   * 附件id
   */
  private String attachment_ids;

  /**
   * 管理建议
   */
  private String management_suggest;

  /**
   * 签到信息
   */
  private SignInfo signed_in;

  /**
   * ！！！相关附件！！！！
   */
  private List<Attachment> attachment;

  /**
   * 签退信息
   */
  private SignInfo signed_out;

  /**
   * 专家信息
   */
  private AssignExpert assignExpert;
  /**
   * Filled from the JSON key assign_expert. The single assignExpert field above is filled only
   * from a key spelled assignExpert, so the two can differ, and either is null when its key is
   * absent.
   */
  private List<AssignExpert> assign_expert;

  /**
   * 执行机构id
   */
  private long execute_organ_id;

  /**
   * 执行机构名称
   */
  private String execute_organ_name;

  /**
   * 单位经度
   */
  private double company_lng;

  /**
   * 单位纬度
   */
  private double company_lat;

  /**
   * 安责险-任务的所属项目信息
   */
  private GovTasks.ServiceProject service_project;

  /**
   * Stores any int without a range check; getStatus and the parcel then carry the new value.
   */
  public void setStatus(int status) {
    this.status = status;
  }

  public String getCompanyAddress() {
    return company_address;
  }

  public String getCompanyContacts() {
    return company_contacts;
  }

  public String getCompanyContactsNumber() {
    return company_contacts_number;
  }

  public long getCompanyId() {
    return company_id;
  }

  public double getCompanyLat() {
    return company_lat;
  }

  public double getCompanyLng() {
    return company_lng;
  }

  /**
   * Returns an empty string rather than null, as getQrcodeUrl, getRemarks and getServiceContent
   * also do. For a task whose JSON omits company_type_name this gives "", while getCompanyAddress
   * in the same case gives null.
   */
  public String getCompanyTypeName() {
    return (company_type_name == null) ? "" : company_type_name;
  }

  public String getEntrustOrganName() {
    return entrust_organ_name;
  }

  public long getExecuteAt() {
    return execute_at;
  }

  public String getExpertName() {
    return expert_name;
  }

  public String getExpertPhone() {
    return expert_phone;
  }

  public String getQrcodeUrl() {
    return (qrcode_url == null) ? "" : qrcode_url;
  }

  public String getRemarks() {
    return remarks == null ? "" : remarks;
  }

  public String getServiceContent() {
    return (service_content == null) ? "" : service_content;
  }

  public GovTasks.ServiceProject getServiceProject() {
    return service_project;
  }

  public SignInfo getSignedIn() {
    return signed_in;
  }

  public SignInfo getSignedOut() {
    return signed_out;
  }

  public int getStatus() {
    return status;
  }

  public String getTaskFrom() {
    return task_from;
  }

  public long getTaskId() {
    return task_id;
  }

  public String getTaskName() {
    return task_name;
  }

  public String getType() {
    return type;
  }

  public String getTypeName() {
    return type_name;
  }

  /**
   * One assigned expert, parcelled field by field in a fixed order. The protected constructor must
   * read exactly the sequence that writeToParcel writes.
   */
  public static class AssignExpert implements Parcelable {

    /**
     * createFromParcel on this creator builds each entry with the Parcel constructor below.
     */
    public static final Parcelable.Creator<AssignExpert> CREATOR = new AssignExpertCreator();

    private long id;

    private long task_id;

    /**
     * 专家的类型，是内外部的类型
     */
    private int type;

    /**
     * 专家id
     */
    private long expert_id;

    /**
     * 外部专家名字
     */
    private String expert_name;

    /**
     * 外部专家电话号码
     */
    private String expert_phone;

    /**
     * 创建时间
     */
    private long create_at;

    /**
     * 更改时间
     */
    private long change_at;

    /**
     * No-argument constructor, so Gson can build the object and then set its fields directly.
     */
    public AssignExpert() {
    }

    /**
     * Reads the eight fields in the order writeToParcel writes them: two longs, an int, a long,
     * two strings, then two longs. Reordering either side shifts every later read.
     */
    protected AssignExpert(Parcel in) {
      id = in.readLong();
      task_id = in.readLong();
      type = in.readInt();
      expert_id = in.readLong();
      expert_name = in.readString();
      expert_phone = in.readString();
      create_at = in.readLong();
      change_at = in.readLong();
    }

    public String getExpertName() {
      return expert_name;
    }

    public String getExpertPhone() {
      return expert_phone;
    }

    /**
     * No file descriptors are held, so no content flags are reported.
     */
    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
      parcel.writeLong(id);
      parcel.writeLong(task_id);
      parcel.writeInt(type);
      parcel.writeLong(expert_id);
      parcel.writeString(expert_name);
      parcel.writeString(expert_phone);
      parcel.writeLong(create_at);
      parcel.writeLong(change_at);
    }
  }

  /**
   * Returns the stored list itself, not a copy. It is null when the JSON had no assign_expert key
   * or the parcel carried a null list.
   */
  public List<AssignExpert> getAssignExpert() {
    return assign_expert;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The field order here is the wire format, because parcels carry no field names. A new field
   * must go in at the same position both here and in the Parcel constructor.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(this.task_id);
    dest.writeString(this.task_name);
    dest.writeString(this.task_from);
    dest.writeString(this.type);
    dest.writeString(this.type_name);
    dest.writeLong(this.insurance_id);
    dest.writeString(this.insurance_name);
    dest.writeLong(this.company_id);
    dest.writeString(this.company_name);
    dest.writeLong(this.company_type_pid);
    dest.writeLong(this.company_type_id);
    dest.writeString(this.company_type_name);
    dest.writeString(this.company_contacts);
    dest.writeString(this.company_contacts_number);
    dest.writeLong(this.company_grid_id);
    dest.writeString(this.company_grid_name);
    dest.writeString(this.company_address);
    dest.writeInt(this.expert_type);
    dest.writeLong(this.expert_id);
    dest.writeString(this.expert_name);
    dest.writeString(this.expert_phone);
    dest.writeString(this.service_content);
    dest.writeString(this.qrcode_url);
    dest.writeString(this.entrust_organ_name);
    dest.writeString(this.project_contacts_phone);
    dest.writeInt(this.status);
    dest.writeLong(this.execute_at);
    dest.writeLong(this.assign_at);
    dest.writeLong(this.signed_at);
    dest.writeLong(this.signed_out_at);
    dest.writeLong(this.submit_at);
    dest.writeLong(this.examine_at);
    dest.writeLong(this.completed_at);
    dest.writeLong(this.create_at);
    dest.writeLong(this.change_at);
    dest.writeString(this.activity_scene);
    dest.writeString(this.activity_scene_code);
    dest.writeString(this.remarks);
    dest.writeString(this.attachment_ids);
    dest.writeString(this.management_suggest);
    // writeParcelable records the class name before the data. A null field is written as null, and
    // readParcelable gives null back.
    dest.writeParcelable(this.signed_in, flags);
    // writeTypedList writes the size first, using -1 for a null list, so createTypedArrayList
    // restores null rather than an empty list.
    dest.writeTypedList(this.attachment);
    dest.writeParcelable(this.signed_out, flags);
    dest.writeParcelable(this.assignExpert, flags);
    dest.writeTypedList(this.assign_expert);
    dest.writeLong(this.execute_organ_id);
    dest.writeString(this.execute_organ_name);
    // Longitude is written before latitude, and the constructor reads them in the same order.
    // Because both are doubles, swapping only one side would not fail; it would silently exchange
    // the coordinates.
    dest.writeDouble(this.company_lng);
    dest.writeDouble(this.company_lat);
    dest.writeParcelable(this.service_project, flags);
  }

  /**
   * Empty constructor used by Gson before it sets fields from the JSON.
   */
  public ZfTasksDisplay() {
  }

  /**
   * Rebuilds the object from a parcel made by writeToParcel. Reads are positional, so a parcel
   * with any other layout yields shifted, wrong values.
   */
  protected ZfTasksDisplay(Parcel in) {
    this.task_id = in.readLong();
    this.task_name = in.readString();
    this.task_from = in.readString();
    this.type = in.readString();
    this.type_name = in.readString();
    this.insurance_id = in.readLong();
    this.insurance_name = in.readString();
    this.company_id = in.readLong();
    this.company_name = in.readString();
    this.company_type_pid = in.readLong();
    this.company_type_id = in.readLong();
    this.company_type_name = in.readString();
    this.company_contacts = in.readString();
    this.company_contacts_number = in.readString();
    this.company_grid_id = in.readLong();
    this.company_grid_name = in.readString();
    this.company_address = in.readString();
    this.expert_type = in.readInt();
    this.expert_id = in.readLong();
    this.expert_name = in.readString();
    this.expert_phone = in.readString();
    this.service_content = in.readString();
    this.qrcode_url = in.readString();
    this.entrust_organ_name = in.readString();
    this.project_contacts_phone = in.readString();
    this.status = in.readInt();
    this.execute_at = in.readLong();
    this.assign_at = in.readLong();
    this.signed_at = in.readLong();
    this.signed_out_at = in.readLong();
    this.submit_at = in.readLong();
    this.examine_at = in.readLong();
    this.completed_at = in.readLong();
    this.create_at = in.readLong();
    this.change_at = in.readLong();
    this.activity_scene = in.readString();
    this.activity_scene_code = in.readString();
    this.remarks = in.readString();
    this.attachment_ids = in.readString();
    this.management_suggest = in.readString();
    // The class loader tells readParcelable where to find the creator for the class name recorded
    // in the parcel.
    this.signed_in = in.readParcelable(SignInfo.class.getClassLoader());
    this.attachment = in.createTypedArrayList(Attachment.CREATOR);
    this.signed_out = in.readParcelable(SignInfo.class.getClassLoader());
    this.assignExpert = in.readParcelable(AssignExpert.class.getClassLoader());
    // AssignExpert.CREATOR builds each list entry through AssignExpert's own Parcel constructor.
    this.assign_expert = in.createTypedArrayList(AssignExpert.CREATOR);
    this.execute_organ_id = in.readLong();
    this.execute_organ_name = in.readString();
    this.company_lng = in.readDouble();
    this.company_lat = in.readDouble();
    this.service_project = in.readParcelable(GovTasks.ServiceProject.class.getClassLoader());
  }

}
