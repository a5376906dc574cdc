/*
 * Holds one hidden-risk report as edited on the form and carries it between screens as a
 * Parcelable. The fields use snake_case names, which Gson keeps as keys when
 * ChuzuwuReportCreateActivity serialises the object for its change digest. writeToParcel and the
 * Parcel constructor must list the fields in the same order and with the same types, and
 * SceneRiskInEditCreator calls that constructor. clone gives the form a copy to modify while it
 * checks for changes.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.execute.danger;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

public class SceneRiskInEdit implements Parcelable, Cloneable {
  /**
   * Stays zero for reports not yet saved; the form picks the add or edit endpoint by it.
   */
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
  /**
   * Defaults to 1, the grade of the first entry in the level list, for new reports.
   */
  private int hidden_trouble_grade = 1;
  private String classify;
  /**
   * Written with writeTypedList and read back through Attachment.CREATOR.
   */
  private List<Attachment> attachment;
  private long old_id;
  private long changed_at;
  private long company_id;
  private long inspector_id;
  private long type_id;
  private String discovered_address;

  /**
   * Leaves the ids at zero and the grade at 1; the form then sets the task id and creation time.
   */
  public SceneRiskInEdit() {
  }
  public void setHiddenTroubleGrade(int hidden_trouble_grade) {
    this.hidden_trouble_grade = hidden_trouble_grade;
  }

  public void setCreatedAt(long value) {
    this.created_at = value;
  }

  public void setDiscoveredAddress(String discovered_address) {
    this.discovered_address = discovered_address;
  }

  /**
   * Object.clone copies field by field, so the attachment list object is shared with the original;
   * the form swaps in a new list with setAttachment rather than editing it in place.
   */
  @Override public Object clone() {
    SceneRiskInEdit copy = null;
    try {
      copy = (SceneRiskInEdit) super.clone();
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
    }
    return copy;
  }

  public void setQuestion(String question) {
    this.question = question;
  }

  public String getDiscoveredAddress() {
    return this.discovered_address;
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof SceneRiskInEdit)) return false;
    SceneRiskInEdit riskInEdit = (SceneRiskInEdit) obj;
    if (riskInEdit.getClassifyId() != getClassifyId()) return false;
    if (getClassify() == null
        ? riskInEdit.getClassify() != null
        : !getClassify().equals(riskInEdit.getClassify())) {
      return false;
    }
    if (riskInEdit.getClassifyId() != this.getClassifyId()) {
      return false;
    }
    if (riskInEdit.getClassifyId() != this.getClassifyId()) {
      return false;
    }
    if (riskInEdit.getClassifyId() != this.getClassifyId()) {
      return false;
    }
    if (riskInEdit.getClassifyId() != this.getClassifyId()) {
      return false;
    }
    if (riskInEdit.getClassifyId() != this.getClassifyId()) {
      return false;
    }
    return true;
  }

  public int getHiddenTroubleGrade() {
    return hidden_trouble_grade;
  }

  public String getQuestion() {
    return this.question;
  }

  public long getTaskItemId() {
    return task_item_id;
  }

  @Override public String toString() {
    return "SceneRiskInEdit{"
        + "task_item_id="
        + task_item_id
        + ", task_id="
        + task_id
        + ", item_id="
        + item_id
        + ", question='"
        + question
        + '\''
        + ", answer='"
        + answer
        + '\''
        + ", classify_id="
        + classify_id
        + ", task_group="
        + task_group
        + ", tag='"
        + tag
        + '\''
        + ", created_at="
        + created_at
        + ", final_result='"
        + final_result
        + '\''
        + ", risk_grade='"
        + risk_grade
        + '\''
        + ", question_type="
        + question_type
        + ", attachment_id='"
        + attachment_id
        + '\''
        + ", description='"
        + description
        + '\''
        + ", is_rectify="
        + is_rectify
        + ", hidden_trouble_grade="
        + hidden_trouble_grade
        + ", classify='"
        + classify
        + '\''
        + ", attachment="
        + attachment
        + ", old_id="
        + old_id
        + ", changed_at="
        + changed_at
        + ", company_id="
        + company_id
        + ", inspector_id="
        + inspector_id
        + ", type_id="
        + type_id
        + ", discovered_address='"
        + discovered_address
        + '\''
        + '}';
  }

  /**
   * No file descriptors are written, so there are no content flags.
   */
  @Override public int describeContents() {
    return 0;
  }

  /**
   * This order is the read order of the Parcel constructor, so a new field must be added at the
   * same place in both.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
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
    dest.writeString(this.attachment_id);
    dest.writeString(this.description);
    dest.writeInt(this.is_rectify);
    dest.writeInt(this.hidden_trouble_grade);
    dest.writeString(this.classify);
    dest.writeTypedList(this.attachment);
    dest.writeLong(this.old_id);
    dest.writeLong(this.changed_at);
    dest.writeLong(this.company_id);
    dest.writeLong(this.inspector_id);
    dest.writeLong(this.type_id);
    dest.writeString(this.discovered_address);
  }

  public void setClassifyId(long id) {
    this.classify_id = id;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setTaskId(long taskId) {
    this.task_id = taskId;
  }

  public String getDescription() {
    return description;
  }

  /**
   * Reads in exactly the write order of writeToParcel; a mismatch would shift every value after
   * it.
   */
  protected SceneRiskInEdit(Parcel in) {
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
    this.attachment_id = in.readString();
    this.description = in.readString();
    this.is_rectify = in.readInt();
    this.hidden_trouble_grade = in.readInt();
    this.classify = in.readString();
    this.attachment = in.createTypedArrayList(Attachment.CREATOR);
    this.old_id = in.readLong();
    this.changed_at = in.readLong();
    this.company_id = in.readLong();
    this.inspector_id = in.readLong();
    this.type_id = in.readLong();
    this.discovered_address = in.readString();
  }

  /**
   * Parcelable requires this static CREATOR field to rebuild reports from intent extras.
   */
  public static final Creator<SceneRiskInEdit> CREATOR = new SceneRiskInEditCreator();

  public void setClassify(String classify) {
    this.classify = classify;
  }

  public String getClassify() {
    return classify;
  }

  public long getClassifyId() {
    return classify_id;
  }

  public List<Attachment> getAttachment() {
    return attachment;
  }

  public void setAttachment(List<Attachment> attachment) {
    this.attachment = attachment;
  }
}
