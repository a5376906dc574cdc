/*
 * Parcelable model of a government service task, adding task, company, expert, timing and project
 * fields to Tasks. Instances come from Gson in GovTasksLoader, from fromTasksDisplay, or from a
 * Parcel through GovTasksCreator. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, each after the superclass's own fields. The static lists group
 * integer status codes, and the same code can appear in more than one list.
 */
package com.cs.zhengfu_anzefuwu.taskList;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.taskcommon.entity.Tasks;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;

import java.util.Arrays;
import java.util.List;

public class GovTasks extends Tasks {

	//服务派单
	public static final int TASKS_GOV_FINISH = 30; //已完成
	public static final int TASKS_GOV_REJECT = 32;// 已驳回
	//完成情况状态
	public static final String TASKSTATUS_DONE = "completed";

	/**
	 * Overlaps SERVICE_TASK_PROCESS on 12, 22 and TASKS_GOV_REJECT, and SERVICE_TASK_DONE on 10,
	 * 11 and TASKS_GOV_FINISH, so membership tests are not exclusive. Arrays.asList gives a
	 * fixed-size list, where add or remove throws UnsupportedOperationException.
	 */
	public static final List<Integer> SERVICE_TASK_REJECT = Arrays.asList(
			12,
			22,
			TASKS_GOV_REJECT,
			TASKS_GOV_FINISH,
			11,
			10);

	//服务派单 进行中
	public static final List<Integer> SERVICE_TASK_PROCESS = Arrays.asList(
			3,
			12,
			22,
			TASKS_GOV_REJECT
	);
	//已完成
	public static final List<Integer> SERVICE_TASK_DONE = Arrays.asList(
			10,
			20,
			21,
			11,
			TASKS_GOV_FINISH
	);

	/**
	 * 任务id
	 */
	private long task_id;

	/**
	 * 任务描述
	 */
	private String task_name;
	/**
	 * Field names double as JSON keys, because GovTasksLoader uses a default Gson, which matches
	 * names to keys verbatim. Renaming a field silently leaves it unset after parsing. task_from
	 * has no setter and is filled only by Gson or a Parcel.
	 */
	private String task_from;
	/**
	 * 类型
	 */
	private String type;
	private String type_name;

	private String insurance_name;
	private String company_grid_name;
	private String company_address;
	private String expert_name;
	private String expert_phone;


	/**
	 * 执行时间
	 */
	private long execute_at;

	/**
	 * 委派时间
	 */
	private long assign_at;

	/**
	 * 已签到时间
	 */
	private long signed_at;
	/**
	 * 签出时间
	 */
	private long signed_out_at;
	/**
	 * Time fields are plain longs. A key missing from the JSON leaves Gson's default of 0.
	 */
	private long submit_at;
	/**
	 * 审核时间
	 */
	private long examine_at;
	private long completed_at;
	/**
	 * 创建时间
	 */
	private long create_at;
	/**
	 * 变更时间
	 */
	private long change_at;
	/**
	 * 委托单位ID
	 */
	private long entrust_organ_id;
	/**
	 * 委托单位名称
	 */
	private String entrust_organ_name;
	/**
	 * 派单组信息名称
	 */
	private String service_project_name;
	/**
	 * 项目信息
	 */
	private ServiceProject service_project;
	/**
	 * 执行专家机构inst_id
	 */
	private long execute_organ_id;
	/**
	 * 执行专家机构名称
	 */
	private String execute_organ_name;


	/**
	 * 要求起始签到时间 提前
	 */
	private long signed_at_start_xd;
	/**
	 * 要求结束签到时间 延后
	 */
	private long signed_at_end_xd;

	/**
	 * 要求起始执行时间 提前
	 */
	private long execute_at_start_xd;
	/**
	 * 要求结束执行时间 延后
	 */
	private long execute_at_end_xd;

	/**
	 * Sets only task_id, not the superclass object id, so callers set both separately, as
	 * fromTasksDisplay does.
	 */
	public void setTaskId(long task_id) {
		this.task_id = task_id;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setTypeName(String type_name) {
		this.type_name = type_name;
	}

	public long getSignedAt() {
		return signed_at;
	}

	public String getTaskFrom() {
		return task_from;
	}

	/**
	 * Project details nested inside a task, parcelled on their own through ServiceProjectCreator.
	 */
	public static class ServiceProject implements Parcelable {

		/**
		 * id
		 */
		private long id;

		/**
		 * 项目名称
		 */
		private String name;
		/**
		 * 项目联系人
		 */
		private String project_contacts;
		/**
		 * 项目联系电话
		 */
		private String project_contacts_phone;
		/**
		 * 状态
		 */
		private int status;
		/**
		 * 委托单位ID
		 */
		private long entrust_organ_id;
		/**
		 * 委托单位名称
		 */
		private String entrust_organ_name;
		/**
		 * 企业数量
		 */
		private int company_num;
		/**
		 * 企业ID
		 */
		private String company_ids;
		/**
		 * 企业信息
		 */
		private String companys;
		/**
		 * 备注
		 */
		private String remarks;
		/**
		 * 来源
		 */
		private String source;
		/**
		 * 创建人
		 */
		private long create_user_id;
		/**
		 * 创建人名字
		 */
		private String create_user_name;
		/**
		 * 创建时间
		 */
		private long create_at;
		/**
		 * 变更时间
		 */
		private long change_at;

		/**
		 * Reads must mirror writeToParcel field for field; swapping any two reads shifts every
		 * later value.
		 */
		protected ServiceProject(Parcel in) {
			id = in.readLong();
			name = in.readString();
			project_contacts = in.readString();
			project_contacts_phone = in.readString();
			status = in.readInt();
			entrust_organ_id = in.readLong();
			entrust_organ_name = in.readString();
			company_num = in.readInt();
			company_ids = in.readString();
			companys = in.readString();
			remarks = in.readString();
			source = in.readString();
			create_user_id = in.readLong();
			create_user_name = in.readString();
			create_at = in.readLong();
			change_at = in.readLong();
		}

		public ServiceProject() {
		}

		/**
		 * Android finds the Parcelable factory through this public static field named CREATOR.
		 */
		public static final Creator<ServiceProject> CREATOR = new ServiceProjectCreator();

		@Override
		public int describeContents() {
			// 0 means the parcel carries no file descriptors.
			return 0;
		}

		public String getProjectContacts() {
			return project_contacts;
		}

		public String getProjectContactsPhone() {
			return project_contacts_phone;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeLong(id);
			dest.writeString(name);
			dest.writeString(project_contacts);
			dest.writeString(project_contacts_phone);
			dest.writeInt(status);
			dest.writeLong(entrust_organ_id);
			dest.writeString(entrust_organ_name);
			dest.writeInt(company_num);
			dest.writeString(company_ids);
			dest.writeString(companys);
			dest.writeString(remarks);
			dest.writeString(source);
			dest.writeLong(create_user_id);
			dest.writeString(create_user_name);
			dest.writeLong(create_at);
			dest.writeLong(change_at);
		}
	}

	public long getCompletedAt() {
		return completed_at;
	}

	public long getExecuteAt() {
		return execute_at;
	}

	public String getCompanyAddress() {
		return company_address;
	}

	/**
	 * Copies only id, status, type, type name and name; every other field keeps its default.
	 * display must not be null.
	 */
	public static final GovTasks fromTasksDisplay(ZfTasksDisplay display) {
		GovTasks tasks = new GovTasks();
		tasks.setTaskId(display.getTaskId());
		tasks.setStatus(display.getStatus());
		tasks.setType(display.getType());
		tasks.setTypeName(display.getTypeName());
		tasks.setTaskName(display.getTaskName());
		tasks.setObject_id(display.getTaskId());
		return tasks;
	}

	public void setTaskName(String task_name) {
		this.task_name = task_name;
	}

	@Override
	public String getCompany_name() {
		return company_name;
	}

	@Override
	public String getData_type() {
		// Returns "" instead of null so callers can compare it without a null check.
		return data_type == null ? "" : data_type;
	}

	@Override
	public int getStatus() {
		return status;
	}

	public String getTypeName() {
		// Same empty-string fallback as getData_type.
		return type_name == null ? "" : type_name;
	}

	@Override
	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}

	@Override
	public void setData_type(String data_type) {
		this.data_type = data_type;
	}

	@Override
	public void setStatus(int status) {
		this.status = status;
	}

	public long getTaskId() {
		return task_id;
	}

	public String getTaskName() {
		return task_name;
	}

	public GovTasks() {
	}

	/**
	 * super(in) must come first so Tasks consumes its own fields before these, matching the order
	 * in writeToParcel.
	 */
	protected GovTasks(Parcel in) {
		super(in);
		task_id = in.readLong();
		task_name = in.readString();
		task_from = in.readString();
		type = in.readString();
		type_name = in.readString();
		insurance_name = in.readString();
		company_grid_name = in.readString();
		company_address = in.readString();
		expert_name = in.readString();
		expert_phone = in.readString();
		execute_at = in.readLong();
		assign_at = in.readLong();
		signed_at = in.readLong();
		signed_out_at = in.readLong();
		submit_at = in.readLong();
		examine_at = in.readLong();
		completed_at = in.readLong();
		create_at = in.readLong();
		change_at = in.readLong();
		entrust_organ_id = in.readLong();
		entrust_organ_name = in.readString();
		service_project_name = in.readString();
		// Uses ServiceProject's class loader to resolve the class name stored by writeParcelable.
		// A null written there reads back as null.
		service_project = in.readParcelable(ServiceProject.class.getClassLoader());
		execute_organ_id = in.readLong();
		execute_organ_name = in.readString();
		signed_at_start_xd = in.readLong();
		signed_at_end_xd = in.readLong();
		execute_at_start_xd = in.readLong();
		execute_at_end_xd = in.readLong();
	}

	/**
	 * Factory looked up by Android when unparcelling GovTasks, for example from an intent extra.
	 */
	public static final Creator<GovTasks> CREATOR = new GovTasksCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Superclass fields go first, matching the read order in the Parcel constructor.
		super.writeToParcel(dest, flags);
		dest.writeLong(task_id);
		dest.writeString(task_name);
		dest.writeString(task_from);
		dest.writeString(type);
		dest.writeString(type_name);
		dest.writeString(insurance_name);
		dest.writeString(company_grid_name);
		dest.writeString(company_address);
		dest.writeString(expert_name);
		dest.writeString(expert_phone);
		dest.writeLong(execute_at);
		dest.writeLong(assign_at);
		dest.writeLong(signed_at);
		dest.writeLong(signed_out_at);
		dest.writeLong(submit_at);
		dest.writeLong(examine_at);
		dest.writeLong(completed_at);
		dest.writeLong(create_at);
		dest.writeLong(change_at);
		dest.writeLong(entrust_organ_id);
		dest.writeString(entrust_organ_name);
		dest.writeString(service_project_name);
		// writeParcelable records the class name before the object's data, and it accepts a null
		// project.
		dest.writeParcelable(service_project, flags);
		dest.writeLong(execute_organ_id);
		dest.writeString(execute_organ_name);
		dest.writeLong(signed_at_start_xd);
		dest.writeLong(signed_at_end_xd);
		dest.writeLong(execute_at_start_xd);
		dest.writeLong(execute_at_end_xd);
	}
}
