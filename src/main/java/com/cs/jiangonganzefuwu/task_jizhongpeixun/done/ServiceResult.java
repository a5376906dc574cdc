/*
 * Parcelable model of a service task's result, parsed from JSON by Gson through its snake_case
 * field names and passed between components in a Parcel. It nests three Parcelable types:
 * ServiceRemark holds a remark with attachments, ServiceTaskSign holds entries of the sign list,
 * and AttachmentBlog holds groups of attachments. Each of these pairs writeToParcel with a Parcel
 * constructor that must read the same fields in the same order. Any list the JSON omits stays
 * null, and the getters return it as it is held.
 */
package com.cs.jiangonganzefuwu.task_jizhongpeixun.done;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.ArrayList;
import java.util.List;

public class ServiceResult implements Parcelable {
    /**
     * Android looks up this public static CREATOR field by name when it reads a ServiceResult from
     * a Parcel.
     */
    public static final Parcelable.Creator<ServiceResult> CREATOR = new ServiceResultCreator();
    private long service_task_id;

    private String service_task_name;
    private String type;
    private String type_name;
    private int status;
    private String activity_scene;

    public String getActivityScene() {
        return activity_scene;
    }

    private String activity_scene_code;
    private String attachment_ids;
    private String company_name;
    /**
     * Written with writeTypedList, so a null list reads back as null after parcelling.
     */
    private List<Attachment> service_task_media_video;
    private ServiceRemark service_remark;

    public ServiceRemark getServiceRemark() {
        return service_remark;
    }

    private List<AttachmentBlog> attachment_blog;
    private List<Attachment> attachment;

    public List<Attachment> getAttachment() {
        return attachment;
    }

    private List<Attachment> service_task_media_image;

    /**
     * Returns service_task_media_image, which Gson fills from the JSON key of the same name, even
     * though the getter name says picture.
     */
    public List<Attachment> getServiceTaskMediaPicture() {
        return service_task_media_image;
    }

    public List<Attachment> getServiceTaskMediaVideo() {
        return service_task_media_video;
    }

    private List<ServiceTaskSign> service_task_sign;

    public List<ServiceTaskSign> getServiceTaskSign() {
        return service_task_sign;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Gson creates instances through this no-arg constructor before it assigns the fields.
     */
    public ServiceResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel format. Each value must pair with the read at the same
        // position in the Parcel constructor, using the same type, or every value after it is
        // shifted.
        dest.writeLong(this.service_task_id);
        dest.writeString(this.service_task_name);
        dest.writeString(this.type);
        dest.writeString(this.type_name);
        dest.writeInt(this.status);
        dest.writeString(this.activity_scene);
        dest.writeString(this.activity_scene_code);
        dest.writeString(this.attachment_ids);
        dest.writeString(this.company_name);
        dest.writeTypedList(this.service_task_media_video);
        // The remark is written together with its class name; a null remark reads back as null.
        dest.writeParcelable(this.service_remark, flags);
        dest.writeTypedList(this.attachment_blog);
        dest.writeTypedList(this.attachment);
        dest.writeTypedList(this.service_task_media_image);
        dest.writeTypedList(this.service_task_sign);
    }

    /**
     * Reads the same fifteen values in write order. The nested lists use the Attachment,
     * AttachmentBlog and ServiceTaskSign CREATORs, which must match the types that were written.
     */
    protected ServiceResult(Parcel in) {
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
        this.service_remark = in.readParcelable(ServiceRemark.class.getClassLoader());
        this.attachment_blog = in.createTypedArrayList(AttachmentBlog.CREATOR);
        this.attachment = in.createTypedArrayList(Attachment.CREATOR);
        this.service_task_media_image = in.createTypedArrayList(Attachment.CREATOR);
        this.service_task_sign = in.createTypedArrayList(ServiceTaskSign.CREATOR);
    }

    /**
     * A remark text together with its attachments; attachment_ids is a plain string carried
     * alongside the parsed attachment list.
     */
    public static class ServiceRemark implements Parcelable {
        private String remark;
        private String attachment_ids;
        private List<Attachment> attachment;

        public String getRemark() {
            return remark;
        }

        public List<Attachment> getAttachment() {
            return attachment;
        }

        public ServiceRemark() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.remark);
            dest.writeString(this.attachment_ids);
            dest.writeTypedList(this.attachment);
        }

        /**
         * Reads remark, attachment_ids and the attachment list in the order writeToParcel wrote
         * them.
         */
        protected ServiceRemark(Parcel in) {
            this.remark = in.readString();
            this.attachment_ids = in.readString();
            this.attachment = in.createTypedArrayList(Attachment.CREATOR);
        }

        public static final Parcelable.Creator<ServiceRemark> CREATOR = new ServiceRemarkCreator();
    }

    /**
     * One entry of service_task_sign, holding a name, a phone and a profile string; phone has no
     * getter but is still written to and read from the parcel.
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

        public ServiceTaskSign() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The three strings are written and read in the same order, and a null string reads
            // back as null.
            dest.writeString(this.user_name);
            dest.writeString(this.phone);
            dest.writeString(this.user_profile);
        }

        protected ServiceTaskSign(Parcel in) {
            this.user_name = in.readString();
            this.phone = in.readString();
            this.user_profile = in.readString();
        }

        public static final Parcelable.Creator<ServiceTaskSign> CREATOR = new ServiceTaskSignCreator();
    }

    /**
     * Groups two attachment lists, kaoping and pingshen, with their id strings, a name, a remark
     * and a service_id; Gson fills it from the attachment_blog array.
     */
    public static class AttachmentBlog implements Parcelable {
        private String name;
        private int id;
        private String kaoping_attachment_id;
        private String pingshen_attachment_id;
        private String remark;
        private String service_id;
        /**
         * Declared as ArrayList, which createTypedArrayList returns, so the Parcel constructor can
         * assign its result directly.
         */
        private ArrayList<Attachment> kaoping_attachment;
        private ArrayList<Attachment> pingshen_attachment;

        public AttachmentBlog() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            // id is an int while service_id is a String, and each keeps that type on both the
            // write side and the read side.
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

        public static final Parcelable.Creator<AttachmentBlog> CREATOR = new AttachmentBlogCreator();
    }
}
