/*
 * Carries the recorded result of a finished task between Android components as a Parcelable: task
 * scalars plus six lists of participants and attachments. Each nested attachment bean and the
 * review record follow one pattern: a CREATOR that calls a Parcel constructor, and a writeToParcel
 * that writes fields in exactly the order that constructor reads them. The outer object writes its
 * own scalars first and then each list with writeTypedList, so reading back depends on each
 * element type's CREATOR. The getters return the stored lists themselves, not copies, so a caller
 * that changes a returned list changes this object.
 */
package com.cs.jigou_anzefuwu.task_ruchangpeixun.done;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;
import com.cs.jeeancommon.ui.jeeanTask.details.detailPersonnel.Participants;

import java.util.List;

/**
 * Instances come either from the public no-argument constructor or from a Parcel through CREATOR;
 * no other code in this class assigns its fields.
 */
public class JgEmergencyResult implements Parcelable {

    /**
     * Android looks this field up by name when unparceling, so it must stay public, static and
     * named CREATOR; createFromParcel delegates to the protected Parcel constructor, and newArray
     * only allocates an array of nulls.
     */
    public static final Creator<JgEmergencyResult> CREATOR = new Creator<JgEmergencyResult>() {
        @Override
        public JgEmergencyResult createFromParcel(Parcel in) {
            return new JgEmergencyResult(in);
        }

        @Override
        public JgEmergencyResult[] newArray(int size) {
            return new JgEmergencyResult[size];
        }
    };

    private long task_id;
    private String activity_scene;
    private String activity_scene_code;
    private String remarks;
    private int status;
    /**
     * Any of these lists may be null: writeTypedList writes a length of -1 for null, and
     * createTypedArrayList turns that back into null, so a null list comes back as null rather
     * than as an empty list.
     */
    private List<Participants> participationUser;
    private List<Attachment> remarks_attachment;
    private List<PhotoAttBean> photo_att;
    private List<VideoAttBean> video_att;
    private List<CoursewareAttBean> courseware_att;
    private List<ServiceReportAttBean> service_report_att;
    /**
     * Declared last but parcelled fifth, right after remarks; writeToParcel and the Parcel
     * constructor must agree on the parcel order, not on this declaration order.
     */
    private String attachment_ids;

    public String getActivityScene() {
        return activity_scene;
    }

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
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence here is one long, four strings, one int, then six typed lists. The Parcel
        // constructor must read them in that exact order; adding or reordering a write without the
        // same change there shifts every later read onto the wrong bytes.
        dest.writeLong(this.task_id);
        dest.writeString(this.activity_scene);
        dest.writeString(this.activity_scene_code);
        dest.writeString(this.remarks);
        dest.writeString(this.attachment_ids);
        dest.writeInt(this.status);
        // Elements are written through their own writeToParcel with no class name, so the reader
        // must supply the matching CREATOR for each slot.
        dest.writeTypedList(this.participationUser);
        dest.writeTypedList(this.remarks_attachment);
        dest.writeTypedList(this.photo_att);
        dest.writeTypedList(this.video_att);
        dest.writeTypedList(this.courseware_att);
        dest.writeTypedList(this.service_report_att);
    }

    /**
     * Leaves task_id and status at 0 and every string and list null.
     */
    public JgEmergencyResult() {
    }

    /**
     * Protected, so unparceling normally goes through CREATOR; a subclass could also call it.
     */
    protected JgEmergencyResult(Parcel in) {
        this.task_id = in.readLong();
        this.activity_scene = in.readString();
        this.activity_scene_code = in.readString();
        this.remarks = in.readString();
        this.attachment_ids = in.readString();
        this.status = in.readInt();
        // The CREATOR used for each list must belong to the element type written in the same slot
        // by writeToParcel; a mismatched one misreads the rest of the stream.
        this.participationUser = in.createTypedArrayList(Participants.CREATOR);
        this.remarks_attachment = in.createTypedArrayList(Attachment.CREATOR);
        this.photo_att = in.createTypedArrayList(PhotoAttBean.CREATOR);
        this.video_att = in.createTypedArrayList(VideoAttBean.CREATOR);
        this.courseware_att = in.createTypedArrayList(CoursewareAttBean.CREATOR);
        this.service_report_att = in.createTypedArrayList(ServiceReportAttBean.CREATOR);
    }


    /**
     * One entry of the photo list. Its nine fields are parcelled in declaration order, with the
     * nested Attachment written last.
     */
    public static class PhotoAttBean implements Parcelable {
        public static final Creator<PhotoAttBean> CREATOR = new Creator<PhotoAttBean>() {
            @Override
            public PhotoAttBean createFromParcel(Parcel in) {
                return new PhotoAttBean(in);
            }

            @Override
            public PhotoAttBean[] newArray(int size) {
                return new PhotoAttBean[size];
            }
        };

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
        public int describeContents() {
            return 0;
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
            // writeParcelable stores the concrete class name before the content, so a null
            // attachment is written as a null marker and read back as null.
            dest.writeParcelable(this.attachment, flags);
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
            // Attachment's class loader is passed so the class name stored by writeParcelable can
            // be resolved when the bytes are read.
            this.attachment = in.readParcelable(Attachment.class.getClassLoader());
        }

    }


    /**
     * Has the same field set and parcel layout as PhotoAttBean, but is a separate type, so the
     * video list is read back through its own CREATOR.
     */
    public static class VideoAttBean implements Parcelable {
        public static final Creator<VideoAttBean> CREATOR = new Creator<VideoAttBean>() {
            @Override
            public VideoAttBean createFromParcel(Parcel in) {
                return new VideoAttBean(in);
            }

            @Override
            public VideoAttBean[] newArray(int size) {
                return new VideoAttBean[size];
            }
        };

        private long id;
        private long task_id;
        private int type;
        private String title;
        private String attachment_id;
        private long review_id;
        private long create_at;
        private long change_at;
        private Attachment attachment;


        @Override
        public int describeContents() {
            return 0;
        }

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

    }


    /**
     * Has the same field set and parcel layout as PhotoAttBean; the courseware list is read back
     * through this type's CREATOR.
     */
    public static class CoursewareAttBean implements Parcelable {
        public static final Creator<CoursewareAttBean> CREATOR = new Creator<CoursewareAttBean>() {
            @Override
            public CoursewareAttBean createFromParcel(Parcel in) {
                return new CoursewareAttBean(in);
            }

            @Override
            public CoursewareAttBean[] newArray(int size) {
                return new CoursewareAttBean[size];
            }
        };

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
        public int describeContents() {
            return 0;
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

    }

    /**
     * Extends the shared attachment layout with a ReviewBean, which is written after the
     * Attachment and read back in that same order.
     */
    public static class ServiceReportAttBean implements Parcelable {
        public static final Creator<ServiceReportAttBean> CREATOR = new Creator<ServiceReportAttBean>() {
            @Override
            public ServiceReportAttBean createFromParcel(Parcel in) {
                return new ServiceReportAttBean(in);
            }

            @Override
            public ServiceReportAttBean[] newArray(int size) {
                return new ServiceReportAttBean[size];
            }
        };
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
        public int describeContents() {
            return 0;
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
            dest.writeParcelable(this.review, flags);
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
            // Read after the attachment because writeToParcel writes the review last; swapping
            // either side breaks the pairing.
            this.review = in.readParcelable(ReviewBean.class.getClassLoader());
        }

        /**
         * A flat record of strings and two ints. Unlike the attachment beans, its created_at is an
         * int, written with writeInt and read with readInt, so both sides must change together if
         * that type is widened.
         */
        public static class ReviewBean implements Parcelable {
            public static final Creator<ReviewBean> CREATOR = new Creator<ReviewBean>() {
                @Override
                public ReviewBean createFromParcel(Parcel in) {
                    return new ReviewBean(in);
                }

                @Override
                public ReviewBean[] newArray(int size) {
                    return new ReviewBean[size];
                }
            };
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
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.attachment_id);
                dest.writeInt(this.attachment_type);
                dest.writeString(this.name);
                dest.writeString(this.attachment_path);
                dest.writeString(this.middle_path);
                dest.writeString(this.thumbnail_path);
                dest.writeInt(this.created_at);
                dest.writeString(this.first_img);
                dest.writeString(this.second);
            }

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

        }
    }
}
