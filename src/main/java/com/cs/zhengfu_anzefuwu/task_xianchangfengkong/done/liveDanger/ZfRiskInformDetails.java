/*
 * Holds the full detail of one hidden-danger record, including its attachments and feedback
 * entries, as shown by ZfRiskInformDetailsActivity. It is Parcelable through
 * ZfRiskInformDetailsCreator. Its fields overlap ZfCompanyMainHidden but do not match it:
 * risk_grade is an int here and a String there, and old_id, changed_at, inspector_id, type_id and
 * feedback exist only here. The two types therefore cannot share parcel code.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;
import com.cs.taskcommon.ui.feedbackview.FeedBackInfo;

import java.util.List;

public class ZfRiskInformDetails implements Parcelable {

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
	private int risk_grade;
	private int question_type;
	private String attachment_id;
	private String description;
	private int is_rectify;
	private String classify;
	private long old_id;
	private long changed_at;
	private long company_id;
	private long inspector_id;
	private long type_id;
	private List<Attachment> attachment;
	private String discovered_address;
	private List<FeedBackInfo> feedback;
	/**
	 * Starts at 1, so an instance built with the no-argument constructor keeps grade 1 rather than
	 * 0 unless a value overwrites it.
	 */
	private int hidden_trouble_grade = 1; // 隐患等级

	public ZfRiskInformDetails() {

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

	public List<FeedBackInfo> getFeedbacks() {
		return feedback;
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
		dest.writeInt(this.risk_grade);
		dest.writeInt(this.question_type);
		dest.writeString(this.attachment_id);
		dest.writeString(this.description);
		dest.writeInt(this.is_rectify);
		dest.writeString(this.classify);
		dest.writeLong(this.old_id);
		dest.writeLong(this.changed_at);
		dest.writeLong(this.company_id);
		dest.writeLong(this.inspector_id);
		dest.writeLong(this.type_id);
		dest.writeTypedList(this.attachment);
		dest.writeString(this.discovered_address);
		// The feedback list is written in typed-list form and read back with FeedBackInfo.CREATOR,
		// so FeedBackInfo must stay Parcelable. A null list is read back as null.
		dest.writeTypedList(this.feedback);
		dest.writeInt(this.hidden_trouble_grade);
	}

	/**
	 * Every field, including hidden_trouble_grade, is overwritten from the Parcel, so its initial
	 * value of 1 has no effect on unparceled objects.
	 */
	protected ZfRiskInformDetails(Parcel in) {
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
		this.risk_grade = in.readInt();
		this.question_type = in.readInt();
		this.attachment_id = in.readString();
		this.description = in.readString();
		this.is_rectify = in.readInt();
		this.classify = in.readString();
		this.old_id = in.readLong();
		this.changed_at = in.readLong();
		this.company_id = in.readLong();
		this.inspector_id = in.readLong();
		this.type_id = in.readLong();
		this.attachment = in.createTypedArrayList(Attachment.CREATOR);
		this.discovered_address = in.readString();
		this.feedback = in.createTypedArrayList(FeedBackInfo.CREATOR);
		this.hidden_trouble_grade = in.readInt();
	}

	public static final Creator<ZfRiskInformDetails> CREATOR = new ZfRiskInformDetailsCreator();
}
