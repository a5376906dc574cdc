/*
 * Parcelable task entity for this module. It extends Tasks with user, phone, timestamp, type and
 * insurance fields plus a risk form id, and nests a Remark type that carries text and attachments.
 * Each class writes its fields in a fixed order and reads them back in that same order through a
 * Parcel constructor reached from its Creator. The write and read sequences must change together
 * whenever a field is added, removed or reordered.
 */
package com.cs.chuzubaofuwu.taskList;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;
import com.cs.taskcommon.entity.Tasks;

import java.util.List;

public class CzbTasks extends Tasks {

    /**
     * Android reads the public static CREATOR field to rebuild instances from a Parcel; it
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<CzbTasks> CREATOR = new CzbTasksCreator();

    private String            user_name;
    private long              phone;
    private long              created_at;
    private long              changed_at;
    private long              signed_at;
    private long              completed_at;
    private int               task_type;
    private String            insurance_name;
    private String            task_type_name;

    private long              risk_form_id;


    public long getRiskFormId() {
        return risk_form_id;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first, matching the constructor, which calls super(in) before reading
        // this class's own fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.user_name);
        dest.writeLong(this.phone);
        dest.writeLong(this.created_at);
        dest.writeLong(this.changed_at);
        dest.writeLong(this.signed_at);
        dest.writeLong(this.completed_at);
        dest.writeInt(this.task_type);
        dest.writeString(this.insurance_name);
        dest.writeString(this.task_type_name);
        // Written last, so it must also be read last, after task_type_name.
        dest.writeLong(risk_form_id);
    }

    public CzbTasks() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote: strings, then the five longs, the int, two
     * strings, and the risk form id.
     */
    protected CzbTasks(Parcel in) {
        super(in);
        this.user_name = in.readString();
        this.phone = in.readLong();
        this.created_at = in.readLong();
        this.changed_at = in.readLong();
        this.signed_at = in.readLong();
        this.completed_at = in.readLong();
        this.task_type = in.readInt();
        this.insurance_name = in.readString();
        this.task_type_name = in.readString();
        this.risk_form_id=in.readLong();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static class Remark implements Parcelable {

        public static final Creator<Remark> CREATOR = new RemarkCreator();

        private String service_type;
        private String data_id;
        private String remark;
        private String attachment_ids;
        /**
         * Parcelled as a typed list through Attachment.CREATOR, so a null list is restored as null
         * rather than an empty list.
         */
        private List<Attachment> attachment;

        public Remark() {
        }

        public List<Attachment> getAttachments() {
            return this.attachment;
        }

        public String getRemark() {
            return remark;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.service_type);
            dest.writeString(this.data_id);
            dest.writeString(this.remark);
            dest.writeString(this.attachment_ids);
            dest.writeTypedList(this.attachment);
        }

        protected Remark(Parcel in) {
            this.service_type = in.readString();
            this.data_id = in.readString();
            this.remark = in.readString();
            this.attachment_ids = in.readString();
            // Mirrors writeTypedList above and must stay the last value read for a Remark.
            this.attachment = in.createTypedArrayList(Attachment.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
