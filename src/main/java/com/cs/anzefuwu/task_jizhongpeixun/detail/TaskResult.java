/*
 * Holds a service task's result as parsed from JSON and carries it across Android parcels.
 * TaskResultListener fills an instance with Gson, so each field name is also the JSON key it is
 * read from. Nested remark, sign and blog objects and the Attachment lists come from nested JSON
 * objects and arrays. writeToParcel and the Parcel constructor mirror each other field for field,
 * and each nested class repeats that pairing with its own Creator, so the parcel format is fixed
 * entirely by the order of those calls.
 */
package com.cs.anzefuwu.task_jizhongpeixun.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.ArrayList;
import java.util.List;

public class TaskResult implements Parcelable {

    /**
     * There are no serialized-name annotations, so Gson matches JSON keys to these snake_case
     * names directly; renaming a field changes which key it reads.
     */
    private String type_name;
    private String type;
    /**
     * JzpxTaskResultFragment checks this code against Tasks.SERVICE_TASK_DONE to decide whether
     * the task counts as done.
     */
    private int status;
    private String activity_scene;
    private String activity_scene_code;
    private long service_task_id;
    private String service_task_name;
    private String company_name;
    private String attachment_ids;


    /**
     * This is null when the JSON has no remark object, and the result fragment checks for that
     * before reading it.
     */
    private ServiceRemark service_remark;
    /**
     * These lists stay null when their key is absent, which the result fragment shows as not
     * uploaded; an empty JSON array gives an empty list instead, which is passed on as a value.
     */
    private List<Attachment> attachment;
    private List<Attachment> service_task_media_video;
    private List<Attachment> service_task_media_image;


    private List<ServiceTaskSign> service_task_sign;
    private List<AttachmentBlog> attachment_blog;

    public String getCompanyName() {
        return company_name;
    }

    public String getActivityScene() {
        return activity_scene;
    }

    public List<ServiceTaskSign> getServiceTaskSign() {
        return service_task_sign;
    }

    public String getActivitySceneCode() {
        return activity_scene_code;
    }

    public List<Attachment> getAttachment() {
        return attachment;
    }

    public List<Attachment> getServiceTaskMediaVideo() {
        return service_task_media_video;
    }

    public long getServiceTaskId() {
        return service_task_id;
    }

    public ServiceRemark getServiceRemark() {
        return service_remark;
    }

    public String getServiceTaskName() {
        return service_task_name;
    }

    public int getStatus() {
        return status;
    }

    public List<Attachment> getServiceTaskMediaImage() {
        return service_task_media_image;
    }

    public List<AttachmentBlog> getAttachmentBlog() {
        return attachment_blog;
    }
    /**
     * Gson uses this no-arg constructor to create the instance before it fills the fields from
     * JSON.
     */
    public TaskResult() {
    }

    /**
     * Fields are written in a fixed order that the Parcel constructor must read back identically.
     * Adding or moving one call here without the same change there shifts every later read onto
     * the wrong data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.service_task_id);
        dest.writeString(this.service_task_name);
        dest.writeString(this.type);
        dest.writeString(this.type_name);
        dest.writeInt(this.status);
        dest.writeString(this.activity_scene);
        dest.writeString(this.activity_scene_code);
        dest.writeString(this.attachment_ids);
        dest.writeString(this.company_name);
        // writeTypedList records a null list as a length of -1, so createTypedArrayList on the
        // reading side gives null back rather than an empty list.
        dest.writeTypedList(this.service_task_media_video);
        // writeParcelable stores the object's class name before its content, so readParcelable can
        // rebuild it; a null remark is read back as null.
        dest.writeParcelable(this.service_remark, flags);
        dest.writeTypedList(this.attachment_blog);
        dest.writeTypedList(this.attachment);
        dest.writeTypedList(this.service_task_media_image);
        dest.writeTypedList(this.service_task_sign);
    }

    /**
     * Reads the fields in exactly writeToParcel's order; TaskResultCreator reaches this
     * constructor when a parcel is unpacked.
     */
    protected TaskResult(Parcel in) {
        this.service_task_id = in.readLong();
        this.service_task_name = in.readString();
        this.type = in.readString();
        this.type_name = in.readString();
        this.status = in.readInt();
        this.activity_scene = in.readString();
        this.activity_scene_code = in.readString();
        this.attachment_ids = in.readString();
        this.company_name = in.readString();
        this.service_task_media_video = in.createTypedArrayList(Attachment.CREATOR);
        // The class loader of ServiceRemark is passed so that the class named in the parcel can be
        // resolved.
        this.service_remark = in.readParcelable(ServiceRemark.class.getClassLoader());
        this.attachment_blog = in.createTypedArrayList(AttachmentBlog.CREATOR);
        this.attachment = in.createTypedArrayList(Attachment.CREATOR);
        this.service_task_media_image = in.createTypedArrayList(Attachment.CREATOR);
        this.service_task_sign = in.createTypedArrayList(ServiceTaskSign.CREATOR);
    }

    /**
     * The Parcel framework uses this creator to rebuild TaskResult instances; it delegates to the
     * protected constructor above.
     */
    public static final Creator<TaskResult> CREATOR = new TaskResultCreator();

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One signed-in participant. The result fragment turns each entry into a Participants row,
     * using only the name and profile.
     */
    public static class ServiceTaskSign implements Parcelable {

        private String user_name;
        private String phone;
        private String user_profile;

        public String getUserName() {
            return user_name;
        }

        public String getUserProfile() {
            return user_profile;
        }

        /**
         * The field order here must match the ServiceTaskSign(Parcel) constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.user_name);
            dest.writeString(this.phone);
            dest.writeString(this.user_profile);
        }

        public ServiceTaskSign() {
        }

        protected ServiceTaskSign(Parcel in) {
            this.user_name = in.readString();
            this.phone = in.readString();
            this.user_profile = in.readString();
        }

        public static final Parcelable.Creator<ServiceTaskSign> CREATOR = new ServiceTaskSignCreator();

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Remark text plus its attached files. The result fragment shows the text only when it is
     * non-empty and the images only when the list is non-null.
     */
    public static class ServiceRemark implements Parcelable {

        private String remark;
        private List<Attachment> attachment;
        private String attachment_ids;

        public List<Attachment> getAttachment() {
            return attachment;
        }

        public String getRemark() {
            return remark;
        }

        public ServiceRemark() {
        }

        /**
         * Written in the same order the ServiceRemark(Parcel) constructor reads: remark, the ids
         * string, then the attachment list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.remark);
            dest.writeString(this.attachment_ids);
            dest.writeTypedList(this.attachment);
        }

        protected ServiceRemark(Parcel in) {
            this.remark = in.readString();
            this.attachment_ids = in.readString();
            this.attachment = in.createTypedArrayList(Attachment.CREATOR);
        }

        public static final Parcelable.Creator<ServiceRemark> CREATOR = new ServiceRemarkCreator();

        @Override
        public int describeContents() {
            return 0;
        }
    }
    /**
     * Attachment group holding two separate Attachment lists. The lists are declared as ArrayList,
     * which createTypedArrayList returns directly, and the getters expose them as List.
     */
    public static class AttachmentBlog implements Parcelable {

        private String name;
        private int id;
        private String kaoping_attachment_id;
        private String pingshen_attachment_id;
        private String remark;
        private String service_id;
        private ArrayList<Attachment> kaoping_attachment;
        private ArrayList<Attachment> pingshen_attachment;

        public List<Attachment> getKaopingAttachment() {
            return kaoping_attachment;
        }

        public String getName() {
            return name;
        }

        public List<Attachment> getPingshenAttachment() {
            return pingshen_attachment;
        }

        public AttachmentBlog() {
        }

        /**
         * Writes the name, the int id, the four strings and then both lists; the constructor below
         * reads them back in the same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeInt(this.id);
            dest.writeString(this.kaoping_attachment_id);
            dest.writeString(this.pingshen_attachment_id);
            dest.writeString(this.remark);
            dest.writeString(this.service_id);
            dest.writeTypedList(this.kaoping_attachment);
            dest.writeTypedList(this.pingshen_attachment);
        }

        protected AttachmentBlog(Parcel in) {
            this.name = in.readString();
            this.id = in.readInt();
            this.kaoping_attachment_id = in.readString();
            this.pingshen_attachment_id = in.readString();
            this.remark = in.readString();
            this.service_id = in.readString();
            this.kaoping_attachment = in.createTypedArrayList(Attachment.CREATOR);
            this.pingshen_attachment = in.createTypedArrayList(Attachment.CREATOR);
        }

        /**
         * TaskResult's Parcel constructor passes this creator to createTypedArrayList to rebuild
         * the attachment_blog list.
         */
        public static final Parcelable.Creator<AttachmentBlog> CREATOR = new AttachmentBlogCreator();

        @Override
        public int describeContents() {
            return 0;
        }
    }



}
