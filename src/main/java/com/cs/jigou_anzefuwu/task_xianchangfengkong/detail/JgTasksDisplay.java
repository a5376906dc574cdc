/*
 * Holds one task's details, which Gson parses from the task show response, and carries them
 * between screens as a Parcelable. Gson fills fields by their own names, so those names serve as
 * the JSON keys. Parcel writing and reading use one fixed field order that writeToParcel and the
 * Parcel constructor share, and the nested AssignExpert type follows the same scheme. Several
 * string getters turn null into an empty string so that views can show them directly.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;
import com.cs.taskcommon.entity.SignInfo;

import java.util.List;

/**
 * 任务详情信息
 */
public class JgTasksDisplay implements Parcelable {

	/**
	 * No name annotations are used, so renaming a field stops Gson from filling it from the
	 * response.
	 */
	private long task_id;
	private String task_name;
	private String task_from;
	private String type;
	private String type_name;
	private long insurance_id;//'业务ID',
	private String insurance_name;
	private long company_id;//'单位ID',
	private String company_name;
	private long company_type_pid;
	private long company_type_id;
	private String company_type_name;
	private String company_contacts;
	private String company_contacts_number;
	private long company_grid_id;
	private String company_grid_name;
	private String company_address;
	private int expert_type;
	private long expert_id;
	private String expert_name;
	private String expert_phone;
	private String service_content;
	private String qrcode_url;
	/**
	 * Screens compare this with fixed values such as 3, 11 and 12, and setStatus can overwrite it
	 * after parsing.
	 */
	private int status;
	private long execute_at;//'执行时间',
	private long assign_at ;//'指派时间',
	private long signed_at;//'签到时间',
	private long signed_out_at;//'签退时间',
	private long submit_at ;//'提交时间',
	private long examine_at;//'审核时间',
	private long completed_at ;//'完成时间',
	private long create_at;//'创建时间',
	private long change_at;//'更新时间',
	private String activity_scene;//'活动场景ID',
	private String activity_scene_code;
	private String remarks;
	private String attachment_ids;
	private String management_suggest;

	/**
	 * Nested objects are written with writeParcelable and rebuilt with the matching class loader,
	 * so a null value comes back as null.
	 */
	private SignInfo signed_in;
	/**
	 * Written with writeTypedList: a null list is written as -1, and createTypedArrayList returns
	 * null for it.
	 */
	private List<Attachment> attachment;
	private SignInfo signed_out;
	/**
	 * assignExpert holds a single entry and assign_expert holds a list; both are parcelled, but
	 * only the list has a getter.
	 */
	private AssignExpert assignExpert;
	private List<AssignExpert> assign_expert;

	private double company_lng;
	private double company_lat;

	/**
	 * This is the only setter; all other fields are set by Gson or by the Parcel constructor.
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

	public String getCompanyName() {
		return company_name;
	}

	/**
	 * Returns an empty string instead of null so callers can put it on a view without a check;
	 * getQrcodeUrl, getRemarks and getServiceContent do the same.
	 */
	public String getCompanyTypeName() {
		return company_type_name == null ? "" : company_type_name;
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

	public String getInsuranceName() {
		return insurance_name;
	}

	public String getQrcodeUrl() {
		return qrcode_url == null ? "" : qrcode_url;
	}

	public String getRemarks() {
		return remarks == null ? "" : remarks;
	}

	public String getServiceContent() {
		return service_content == null ? "" : service_content;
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

	/**
	 * Gson creates instances through this no-arg constructor before it sets fields, so every field
	 * starts at its default.
	 */
	public JgTasksDisplay() {
	}

	/**
	 * Zero, because no file descriptors are written.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Parcels carry no field names, so this write order must match the read order in the Parcel
	 * constructor exactly; adding, removing or reordering a field on one side only would shift
	 * every later value.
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
		dest.writeParcelable(this.signed_in, flags);
		dest.writeTypedList(this.attachment);
		dest.writeParcelable(this.signed_out, flags);
		dest.writeParcelable(this.assignExpert, flags);
		dest.writeTypedList(this.assign_expert);
		dest.writeDouble(this.company_lng);
		dest.writeDouble(this.company_lat);
	}

	public String getTypeName() {
		return this.type_name;
	}

	/**
	 * Protected, so JgTasksDisplayCreator reaches it from the same package; it reads values in the
	 * order writeToParcel writes them.
	 */
	protected JgTasksDisplay(Parcel in) {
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
		this.signed_in = in.readParcelable(SignInfo.class.getClassLoader());
		// Uses Attachment.CREATOR directly to match writeTypedList, which writes no class name for
		// each item.
		this.attachment = in.createTypedArrayList(Attachment.CREATOR);
		this.signed_out = in.readParcelable(SignInfo.class.getClassLoader());
		this.assignExpert = in.readParcelable(AssignExpert.class.getClassLoader());
		this.assign_expert = in.createTypedArrayList(AssignExpert.CREATOR);
		this.company_lng = in.readDouble();
		this.company_lat = in.readDouble();
	}

	/**
	 * Returns the assign_expert list, not the single assignExpert field; it is null when the
	 * response or the parcel had no list.
	 */
	public List<AssignExpert> getAssignExpert() {
		return assign_expert;
	}

	/**
	 * One assigned expert entry, used both alone and inside the typed list, and parcelled with the
	 * same fixed-order scheme as the outer class.
	 */
	public static class AssignExpert implements Parcelable {
		private long id;
		private long task_id;//'任务ID',
		private int type;
		private long expert_id;
		private String expert_name;
		private String expert_phone;
		private long create_at;//'创建时间',
		private long change_at;//'更新时间',


		/**
		 * No-arg constructor that Gson uses when it fills the assign_expert list.
		 */
		public AssignExpert(){}

		public String getExpertName() {
			return expert_name;
		}

		public String getExpertPhone() {
			return expert_phone;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * The order must match the AssignExpert Parcel constructor below: eight values, made up of
		 * five longs, one int and two strings.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeLong(this.id);
			dest.writeLong(this.task_id);
			dest.writeInt(this.type);
			dest.writeLong(this.expert_id);
			dest.writeString(this.expert_name);
			dest.writeString(this.expert_phone);
			dest.writeLong(this.create_at);
			dest.writeLong(this.change_at);
		}

		protected AssignExpert(Parcel in) {
			this.id = in.readLong();
			this.task_id = in.readLong();
			this.type = in.readInt();
			this.expert_id = in.readLong();
			this.expert_name = in.readString();
			this.expert_phone = in.readString();
			this.create_at = in.readLong();
			this.change_at = in.readLong();
		}

		/**
		 * Android finds this static field by the name CREATOR, and createTypedArrayList in the
		 * outer class also uses it directly.
		 */
		public static final Creator<AssignExpert> CREATOR = new AssignExpertCreator();
	}

	/**
	 * The Parcelable contract requires a static CREATOR, and readParcelable and Intent extras look
	 * it up by this exact name.
	 */
	public static final Creator<JgTasksDisplay> CREATOR = new JgTasksDisplayCreator();
}
