/*
 * Holds one hidden-danger record of a task and exposes the getters that MainHiddenItem and
 * ZfCompanyMainHiddenActivity read. It is Parcelable: writeToParcel and the Parcel constructor
 * must handle the same fields in the same order, and MainHiddenCreator rebuilds instances through
 * that constructor.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

public class ZfCompanyMainHidden implements Parcelable {

	private long task_item_id;
	private long task_id;
	private long item_id;
	private String question;
	private String answer;
	private long classify_id;
	private int task_group;
	private String tag;
	private long created_at;
	private String final_result;
	private String risk_grade;
	private int question_type;
	private String attachment_id;
	private String description;
	private int is_rectify;
	private String classify;
	private List<Attachment> attachment;
	private long company_id;
	private String discovered_address;
	private int hidden_trouble_grade; // 隐患等级

	/**
	 * Kept alongside the Parcel constructor so that an instance can be created empty and filled
	 * field by field.
	 */
	public ZfCompanyMainHidden() {
	}

	public List<Attachment> getAttachments() {
		return attachment;
	}

	public String getClassify() {
		return classify;
	}

	public long getCreatedAt() {
		return created_at;
	}

	public String getDescription() {
		return description;
	}

	public String getDiscoveredAddress() {
		return discovered_address;
	}

	public int getHiddenTroubleGrade() {
		return hidden_trouble_grade;
	}

	public String getQuestion() {
		return question;
	}

	public long getTaskItemId() {
		return task_item_id;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is the parcel format. hidden_trouble_grade is written right after
		// question_type, not in declaration order, and the Parcel constructor reads it at that
		// same point. Any field that is added or moved must change identically in both methods, or
		// every later value is read from the wrong position.
		dest.writeLong(this.task_item_id);
		dest.writeLong(this.task_id);
		dest.writeLong(this.item_id);
		dest.writeString(this.question);
		dest.writeString(this.answer);
		dest.writeLong(this.classify_id);
		dest.writeInt(this.task_group);
		dest.writeString(this.tag);
		dest.writeLong(this.created_at);
		dest.writeString(this.final_result);
		dest.writeString(this.risk_grade);
		dest.writeInt(this.question_type);
		dest.writeInt(this.hidden_trouble_grade);
		dest.writeString(this.attachment_id);
		dest.writeString(this.description);
		dest.writeInt(this.is_rectify);
		dest.writeString(this.classify);
		// writeTypedList also records a null list, and createTypedArrayList reads that back as
		// null, so a missing attachment list survives the round trip as null rather than as an
		// empty list.
		dest.writeTypedList(this.attachment);
		dest.writeLong(this.company_id);
		dest.writeString(this.discovered_address);
	}

	protected ZfCompanyMainHidden(Parcel in) {
		this.task_item_id = in.readLong();
		this.task_id = in.readLong();
		this.item_id = in.readLong();
		this.question = in.readString();
		this.answer = in.readString();
		this.classify_id = in.readLong();
		this.task_group = in.readInt();
		this.tag = in.readString();
		this.created_at = in.readLong();
		this.final_result = in.readString();
		this.risk_grade = in.readString();
		this.question_type = in.readInt();
		this.hidden_trouble_grade = in.readInt();
		this.attachment_id = in.readString();
		this.description = in.readString();
		this.is_rectify = in.readInt();
		this.classify = in.readString();
		this.attachment = in.createTypedArrayList(Attachment.CREATOR);
		this.company_id = in.readLong();
		this.discovered_address = in.readString();
	}

	/**
	 * Android looks up this static CREATOR field when it unparcels the class, so it must stay
	 * public, static and named CREATOR.
	 */
	public static final Creator<ZfCompanyMainHidden> CREATOR = new MainHiddenCreator();
}
