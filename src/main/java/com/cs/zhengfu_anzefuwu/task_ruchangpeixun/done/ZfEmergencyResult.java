/*
 * Holds a task result (scene, remarks, status, participants and four attachment lists) and carries
 * it between Android components as a Parcelable. writeToParcel and the Parcel constructor work as
 * a pair: each field is written and then read back in the same order, with the matching Parcel
 * method, because a Parcel stores no field names. The nested bean classes repeat that pairing for
 * each list element, and every CREATOR hands construction to its own creator class. Strings and
 * lists may be null, and Parcel carries that null across for both.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.done;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;
import com.cs.jeeancommon.ui.jeeanTask.details.detailPersonnel.Participants;

import java.util.List;

public class ZfEmergencyResult implements Parcelable {

    private long task_id;
    private String activity_scene;
    private String activity_scene_code;
    private String remarks;
    /**
     * activity_scene_code, attachment_ids and service_report_att have no getter in this class, but
     * they are still written and read, so they survive a parcel round trip.
     */
    private String attachment_ids;
    private int status;
    private List<Participants> participationUser;
    private List<Attachment> remarks_attachment;
    private List<PhotoAttBean> photo_att;
    private List<VideoAttBean> video_att;
    private List<CoursewareAttBean> courseware_att;
    private List<ServiceReportAttBean> service_report_att;

    /**
     * Leaves every string and list null and every number zero, so getters on a fresh instance
     * return null lists and callers must check for them.
     */
    public ZfEmergencyResult() {
    }

    public String getActivityScene() {
        return activity_scene;
    }

    /**
     * Each list getter returns the stored list itself, not a copy, so a caller's add or remove
     * changes this object.
     */
    public List<CoursewareAttBean> getCoursewareAtt() {
        return courseware_att;
    }

    public List<Participants> getParticipationUser() {
        return participationUser;
    }

    public List<PhotoAttBean> getPhotoAtt() {
        return photo_att;
    }

    public String getRemarks() {
        return remarks;
    }

    public List<Attachment> getRemarksAttachment() {
        return remarks_attachment;
    }

    public int getStatus() {
        return status;
    }

    public long getTaskId() {
        return task_id;
    }

    public List<VideoAttBean> getVideoAtt() {
        return video_att;
    }

    /**
     * This order is the wire format: a long, four strings and an int come first, then six typed
     * lists. writeTypedList stores the length and each element's fields but no class name, so the
     * reader has to supply the matching CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.task_id);
        // Four strings come in a row, so swapping two writes here without swapping the reads would
        // not fail. It would silently exchange, for example, remarks and activity_scene on the
        // receiving side.
        dest.writeString(this.activity_scene);
        dest.writeString(this.activity_scene_code);
        dest.writeString(this.remarks);
        dest.writeString(this.attachment_ids);
        dest.writeInt(this.status);
        // The lists start here, and a null list is written as length -1. The constructor must
        // rebuild them with the CREATORs of the same element types, in this same sequence.
        dest.writeTypedList(this.participationUser);
        dest.writeTypedList(this.remarks_attachment);
        dest.writeTypedList(this.photo_att);
        dest.writeTypedList(this.video_att);
        dest.writeTypedList(this.courseware_att);
        dest.writeTypedList(this.service_report_att);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads back in exactly the order writeToParcel used. Reading an int where a long was written
     * would shift every later read and corrupt all the fields after it.
     */
    protected ZfEmergencyResult(Parcel in) {
        this.task_id = in.readLong();
        this.activity_scene = in.readString();
        this.activity_scene_code = in.readString();
        this.remarks = in.readString();
        this.attachment_ids = in.readString();
        this.status = in.readInt();
        // createTypedArrayList gives null for a list written as null; otherwise it returns a new
        // ArrayList filled by the given CREATOR.
        this.participationUser = in.createTypedArrayList(Participants.CREATOR);
        this.remarks_attachment = in.createTypedArrayList(Attachment.CREATOR);
        this.photo_att = in.createTypedArrayList(PhotoAttBean.CREATOR);
        this.video_att = in.createTypedArrayList(VideoAttBean.CREATOR);
        this.courseware_att = in.createTypedArrayList(CoursewareAttBean.CREATOR);
        this.service_report_att = in.createTypedArrayList(ServiceReportAttBean.CREATOR);
    }

    /**
     * Android looks up a Parcelable's public static field named CREATOR to rebuild instances, so
     * this name must stay as it is.
     */
    public static final Parcelable.Creator<ZfEmergencyResult> CREATOR = new ZfEmergencyResultCreator();

    /**
     * A single photo attachment record. VideoAttBean and CoursewareAttBean use the same nine
     * fields and parcel order, and ServiceReportAttBean adds one more field at the end.
     */
    public static class PhotoAttBean implements Parcelable {
        private long id;
        private long task_id;
        private int type;
        private String title;
        private String attachment_id;
        private long review_id;
        private long create_at;
        private long change_at;
        private Attachment attachment;

        public PhotoAttBean() {
        }

        public Attachment getAttachment() {
            return attachment;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeLong(this.task_id);
            dest.writeInt(this.type);
            dest.writeString(this.title);
            dest.writeString(this.attachment_id);
            dest.writeLong(this.review_id);
            dest.writeLong(this.create_at);
            dest.writeLong(this.change_at);
            // writeParcelable stores the attachment's class name ahead of its fields, unlike
            // writeTypedList, so a null attachment is allowed and the reader resolves the class
            // from the parcel.
            dest.writeParcelable(this.attachment, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        protected PhotoAttBean(Parcel in) {
            this.id = in.readLong();
            this.task_id = in.readLong();
            this.type = in.readInt();
            this.title = in.readString();
            this.attachment_id = in.readString();
            this.review_id = in.readLong();
            this.create_at = in.readLong();
            this.change_at = in.readLong();
            // Passing Attachment's own class loader lets the class named in the parcel be found; a
            // null written attachment comes back as null.
            this.attachment = in.readParcelable(Attachment.class.getClassLoader());
        }

        public static final Parcelable.Creator<PhotoAttBean> CREATOR = new PhotoAttBeanCreator();
    }

    /**
     * Has the same fields and parcel order as PhotoAttBean, but is a separate type with its own
     * CREATOR.
     */
    public static class VideoAttBean implements Parcelable {
        private long id;
        private long task_id;
        private int type;
        private String title;
        private String attachment_id;
        private long review_id;
        private long create_at;
        private long change_at;
        private Attachment attachment;

        public VideoAttBean() {
        }

        public Attachment getAttachment() {
            return attachment;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeLong(this.task_id);
            dest.writeInt(this.type);
            dest.writeString(this.title);
            dest.writeString(this.attachment_id);
            dest.writeLong(this.review_id);
            dest.writeLong(this.create_at);
            dest.writeLong(this.change_at);
            dest.writeParcelable(this.attachment, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        protected VideoAttBean(Parcel in) {
            this.id = in.readLong();
            this.task_id = in.readLong();
            this.type = in.readInt();
            this.title = in.readString();
            this.attachment_id = in.readString();
            this.review_id = in.readLong();
            this.create_at = in.readLong();
            this.change_at = in.readLong();
            this.attachment = in.readParcelable(Attachment.class.getClassLoader());
        }

        public static final Parcelable.Creator<VideoAttBean> CREATOR = new VideoAttBeanCreator();
    }

    /**
     * Has the same fields and parcel order as PhotoAttBean, but is a separate type with its own
     * CREATOR.
     */
    public static class CoursewareAttBean implements Parcelable {
        private long id;
        private long task_id;
        private int type;
        private String title;
        private String attachment_id;
        private long review_id;
        private long create_at;
        private long change_at;
        private Attachment attachment;

        public CoursewareAttBean() {
        }

        public Attachment getAttachment() {
            return attachment;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeLong(this.task_id);
            dest.writeInt(this.type);
            dest.writeString(this.title);
            dest.writeString(this.attachment_id);
            dest.writeLong(this.review_id);
            dest.writeLong(this.create_at);
            dest.writeLong(this.change_at);
            dest.writeParcelable(this.attachment, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        protected CoursewareAttBean(Parcel in) {
            this.id = in.readLong();
            this.task_id = in.readLong();
            this.type = in.readInt();
            this.title = in.readString();
            this.attachment_id = in.readString();
            this.review_id = in.readLong();
            this.create_at = in.readLong();
            this.change_at = in.readLong();
            this.attachment = in.readParcelable(Attachment.class.getClassLoader());
        }

        public static final Parcelable.Creator<CoursewareAttBean> CREATOR = new CoursewareAttBeanCreator();
    }

    /**
     * Has the attachment layout of the other beans plus a nested ReviewBean, which is written and
     * read last.
     */
    public static class ServiceReportAttBean implements Parcelable {
        private long id;
        private long task_id;
        private int type;
        private String title;
        private String attachment_id;
        private long review_id;
        private long create_at;
        private long change_at;
        private Attachment attachment;
        private ReviewBean review;

        public ServiceReportAttBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeLong(this.task_id);
            dest.writeInt(this.type);
            dest.writeString(this.title);
            dest.writeString(this.attachment_id);
            dest.writeLong(this.review_id);
            dest.writeLong(this.create_at);
            dest.writeLong(this.change_at);
            dest.writeParcelable(this.attachment, flags);
            // The review follows the attachment, and the constructor reads them in that same
            // order, each as a Parcelable that carries its own class name.
            dest.writeParcelable(this.review, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        protected ServiceReportAttBean(Parcel in) {
            this.id = in.readLong();
            this.task_id = in.readLong();
            this.type = in.readInt();
            this.title = in.readString();
            this.attachment_id = in.readString();
            this.review_id = in.readLong();
            this.create_at = in.readLong();
            this.change_at = in.readLong();
            this.attachment = in.readParcelable(Attachment.class.getClassLoader());
            // Uses ReviewBean's class loader, and gives null when the writer had no review.
            this.review = in.readParcelable(ReviewBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<ServiceReportAttBean> CREATOR = new ServiceReportAttBeanCreator();

        /**
         * Has nine flat fields, seven strings and two ints, with nothing nested, so its parcel
         * form is just these values in order.
         */
        public static class ReviewBean implements Parcelable {
            private String attachment_id;
            private int attachment_type;
            private String name;
            private String attachment_path;
            private String middle_path;
            private String thumbnail_path;
            private int created_at;
            private String first_img;
            private String second;

            public ReviewBean() {
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.attachment_id);
                dest.writeInt(this.attachment_type);
                dest.writeString(this.name);
                dest.writeString(this.attachment_path);
                dest.writeString(this.middle_path);
                dest.writeString(this.thumbnail_path);
                // created_at is an int here while the outer beans use longs for their timestamps;
                // the read side matches it with readInt.
                dest.writeInt(this.created_at);
                dest.writeString(this.first_img);
                dest.writeString(this.second);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Mirrors writeToParcel: attachment_id, attachment_type, four strings, created_at,
             * then first_img and second.
             */
            protected ReviewBean(Parcel in) {
                this.attachment_id = in.readString();
                this.attachment_type = in.readInt();
                this.name = in.readString();
                this.attachment_path = in.readString();
                this.middle_path = in.readString();
                this.thumbnail_path = in.readString();
                this.created_at = in.readInt();
                this.first_img = in.readString();
                this.second = in.readString();
            }

            public static final Parcelable.Creator<ReviewBean> CREATOR = new ReviewBeanCreator();
        }
    }
}
