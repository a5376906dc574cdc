/*
 * Holds one scene hazard record as returned by the risk list request. The field names match the
 * JSON keys so Gson can fill them directly. The class is Parcelable so a record can be passed
 * between screens; the Parcel constructor and writeToParcel share one field order. clone gives a
 * shallow copy, and equals compares records by classification alone.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

public class ZfSceneRiskInEdit implements Parcelable, Cloneable
{

	/**
	 * Gson leaves this null when the JSON has no such key, and the row then hides its image grid.
	 */
	private List<Attachment> attachment;
	private String answer;
	private  String classify;
	private long classify_id;
	private String attachment_id;
	private long changed_at;
	private long company_id;
	private String final_result;
	private long created_at;
	private String description;
	private String question;
	/**
	 * Defaults to 1. Because a no-arg constructor exists, Gson keeps this default when the JSON
	 * lacks the key.
	 */
	private int hidden_trouble_grade = 1;
	private long inspector_id;
	private int is_rectify;
	private long item_id;
	private long old_id;
	private String risk_grade;
	private int question_type;
	private String tag;
	private int task_group;
	private long task_id;
	/**
	 * Serves as the identity that SceneRiskItem.equals and hashCode rely on.
	 */
	private long task_item_id;
	private long type_id;

	private String discovered_address;

	/**
	 * 获取识别地点
	 */
	public String getDiscoveredAddress() {
		return discovered_address;
	}


	/**
	 * 设置识别地点
	 */
	public void setDiscoveredAddress(String discoveredAddress) {
		discovered_address = discoveredAddress;
	}

	/**
	 * 设置隐患等级
	 */
	public void setHiddenTroubleGrade(int value) {
		hidden_trouble_grade = value;
	}

	/**
	 * 获取隐患等级
	 */
	public int getHiddenTroubleGrade() {
		return hidden_trouble_grade;
	}

	public void setTaskId(long value) {
		task_id = value;
	}

	public long getTaskId() {
		return task_id;
	}

	public long getTaskItemId()
	{
		return task_item_id;
	}

	public String getQuestion()
	{
		return question;
	}

	public void setClassify(String classify)
	{
		this.classify = classify;
	}

	public void setAttachmentId(String attachment_id)
	{
		this.attachment_id = attachment_id;
	}

	public String getClassify()
	{
		return classify;
	}

	public long getClassifyId()
	{
		return classify_id;
	}

	public String getAttachmentId()
	{
		return attachment_id;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public List<Attachment> getAttachment()
	{
		return attachment;
	}

    // 进行克隆操作
    @Override
    public Object clone() {
        // Object.clone copies fields one by one, so the copy shares the attachment list with the
        // original. Since the class implements Cloneable, the catch does not run in practice and
        // news ends up non-null.
        ZfSceneRiskInEdit news = null;
        try {
            news = (ZfSceneRiskInEdit) super.clone();
        } catch (CloneNotSupportedException e)
        {
            e.printStackTrace();
        }
        return news;
    }

	public void setClassifyId(long id)
	{
		classify_id = id;
	}



	public void setQuestion(String question)
	{
		this.question = question;
	}

	@Override
	public boolean equals(Object object)
	{
		// Equality looks only at classify id and classify text, not at task item id. The texts
		// count as different only when both are non-null and unequal; for example, id 3 with "A"
		// equals id 3 with null.
		if (!(object instanceof ZfSceneRiskInEdit))
			return false;
		ZfSceneRiskInEdit risk = (ZfSceneRiskInEdit) object;
        if (risk.getClassifyId() != this.getClassifyId())
            return false;
        else if (risk.getClassify() != null && this.getClassify() != null
                && !risk.getClassify().equals(this.getClassify()))
            return false;
        else if (risk.getClassifyId() != this.getClassifyId())
			return false;
		else if (risk.getClassifyId() != this.getClassifyId())
			return false;
		else if (risk.getClassifyId() != this.getClassifyId())
			return false;
		else if (risk.getClassifyId() != this.getClassifyId())
			return false;
		else if (risk.getClassifyId() != this.getClassifyId())
			return false;
		else
			return true;
	}

	@Override
	public String toString()
	{
		// Prints every field, with the attachment list rendered through its own toString.
		return "SceneRiskInEdit{" + "task_item_id=" + task_item_id + ", task_id="
				+ task_id + ", item_id=" + item_id + ", question='" + question + '\''
				+ ", answer='" + answer + '\'' + ", classify_id=" + classify_id
				+ ", task_group=" + task_group + ", tag='" + tag + '\''
				+ ", created_at=" + created_at + ", final_result='" + final_result
				+ '\'' + ", risk_grade='" + risk_grade + '\'' + ", question_type="
				+ question_type + ", attachment_id='" + attachment_id + '\''
				+ ", description='" + description + '\'' + ", is_rectify=" + is_rectify
				+ ", hidden_trouble_grade=" + hidden_trouble_grade + ", classify='"
				+ classify + '\'' + ", attachment=" + attachment + ", old_id="
				+ old_id + ", changed_at=" + changed_at + ", company_id=" + company_id
				+ ", inspector_id=" + inspector_id + ", type_id=" + type_id
				+ ", discovered_address='" + discovered_address + '\'' + '}';
	}

	/**
	 * Required by Parcelable; creation goes through RiskCreator to the Parcel constructor below.
	 */
	public static final Creator<ZfSceneRiskInEdit> CREATOR = new RiskCreator();

	public ZfSceneRiskInEdit()
	{

	}

	protected ZfSceneRiskInEdit(Parcel in)
	{
		// Reads must follow writeToParcel's order exactly. A field added on one side without the
		// same slot on the other shifts every later read.
		task_item_id = in.readLong();
		task_id = in.readLong();
		item_id = in.readLong();
		question = in.readString();
		answer = in.readString();
		classify_id = in.readLong();
		task_group = in.readInt();
		tag = in.readString();
		created_at = in.readLong();
		final_result = in.readString();
		risk_grade = in.readString();
		question_type = in.readInt();
		attachment_id = in.readString();
		description = in.readString();
		is_rectify = in.readInt();
		hidden_trouble_grade = in.readInt();
		classify = in.readString();
		// createTypedArrayList returns null when a null list was written, so a missing attachment
		// list comes back as null.
		attachment = in.createTypedArrayList(Attachment.CREATOR);
		old_id = in.readLong();
		changed_at = in.readLong();
		company_id = in.readLong();
		inspector_id = in.readLong();
		type_id = in.readLong();
		discovered_address = in.readString();
	}

	@Override
	public int describeContents()
	{
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The write order mirrors the Parcel constructor, with task_item_id first.
		dest.writeLong(task_item_id);
		dest.writeLong(task_id);
		dest.writeLong(item_id);
		dest.writeString(question);
		dest.writeString(answer);
		dest.writeLong(classify_id);
		dest.writeInt(task_group);
		dest.writeString(tag);
		dest.writeLong(created_at);
		dest.writeString(final_result);
		dest.writeString(risk_grade);
		dest.writeInt(question_type);
		dest.writeString(attachment_id);
		dest.writeString(description);
		dest.writeInt(is_rectify);
		dest.writeInt(hidden_trouble_grade);
		dest.writeString(classify);
		// Each Attachment is written through its own writeToParcel.
		dest.writeTypedList(attachment);
		dest.writeLong(old_id);
		dest.writeLong(changed_at);
		dest.writeLong(company_id);
		dest.writeLong(inspector_id);
		dest.writeLong(type_id);
		dest.writeString(discovered_address);
	}
}
