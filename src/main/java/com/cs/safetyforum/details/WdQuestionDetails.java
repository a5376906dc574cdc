/*
 * Question detail model, parsed from the show endpoint by Gson and passed on as a Parcelable.
 * Besides the question fields it holds the author as a nested UserBean, a list of AnswerBean
 * objects plus a single AnswerBean, and attachments. Parcel order is set by writeToParcel and the
 * Parcel constructor, not by field declaration order, so the two must change together. Nested
 * beans go through writeParcelable or writeTypedList, with their own CREATOR fields.
 */
package com.cs.safetyforum.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

public class WdQuestionDetails implements Parcelable {
    /**
     * With a plain new Gson(), JSON keys map to these field names as written, so the snake_case
     * names must match the response keys.
     */
    private String is_answer;
    private UserBean user;
    private long id;
    private String title;
    private String description;
    private long classify_id;
    private String classify_name;
    private String attachment_ids;
    private int status;
    private int sort;
    private String user_id;
    private String user_name;
    private int reply_num;
    private long latest_reply_at;
    private long created_at;
    private long changed_at;
    /**
     * answer is the list form and answerBean the single form; each has its own parcel slot, so
     * they are stored separately.
     */
    private List<AnswerBean> answer;
    private AnswerBean answerBean;
    private List<Attachment> attachment;

    public String getClassifyName() {
        return classify_name;
    }

    public List<Attachment> getAttachment() {
        return attachment;
    }

    public long getCreatedAt() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    /**
     * Unlike WdAnswerList, this getter can return null; the "yes" comparison in the details
     * activity treats null as not answered.
     */
    public String getIsAnswer() {
        return is_answer;
    }

    public String getTitle() {
        return title;
    }

    public UserBean getUser() {
        return user;
    }

    public String getUserName() {
        return user_name;
    }

    /**
     * Author data with a nickname and profile; getProfile turns null into an empty string.
     */
    public static class UserBean implements Parcelable {
        public static final Creator<UserBean> CREATOR = new UserBeanCreator();

        public UserBean() {
        }


        /**
         * Nickname first, then profile, the same order the Parcel constructor reads.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.nick_name);
            dest.writeString(this.profile);
        }

        protected UserBean(Parcel in) {
            this.nick_name = in.readString();
            this.profile = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        private String nick_name;
        private String profile;

        public String getProfile() {
            return profile == null ? "" : profile;
        }
    }

    /**
     * One answer, with the same fields and parcel order as WdAnswerList. Its write and read lists
     * must stay in step: long, long, string, string, int, string, string, long, long, typed list,
     * string, string.
     */
    public static class AnswerBean implements Parcelable {
        public static final Creator<AnswerBean> CREATOR = new AnswerBeanCreator();

        public AnswerBean() {
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeLong(this.question_id);
            dest.writeString(this.content);
            dest.writeString(this.attachment_ids);
            dest.writeInt(this.status);
            dest.writeString(this.expert_id);
            dest.writeString(this.expert_name);
            dest.writeLong(this.created_at);
            dest.writeLong(this.changed_at);
            dest.writeTypedList(this.attachment);
            dest.writeString(this.is_answer);
            dest.writeString(this.profile);
        }

        protected AnswerBean(Parcel in) {
            this.id = in.readLong();
            this.question_id = in.readLong();
            this.content = in.readString();
            this.attachment_ids = in.readString();
            this.status = in.readInt();
            this.expert_id = in.readString();
            this.expert_name = in.readString();
            this.created_at = in.readLong();
            this.changed_at = in.readLong();
            this.attachment = in.createTypedArrayList(Attachment.CREATOR);
            this.is_answer = in.readString();
            this.profile = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        private long id;
        private long question_id;
        private String content;
        private String attachment_ids;
        private int status;
        private String expert_id;
        private String expert_name;
        private long created_at;
        private long changed_at;
        private String is_answer;
        private String profile;
        private List<Attachment> attachment;
    }

    /**
     * Android needs this public static field named CREATOR to unparcel the question.
     */
    public static final Creator<WdQuestionDetails> CREATOR = new WdQuestionDetailsCreator();

    public WdQuestionDetails() {
    }


    /**
     * The scalar fields come first, then user, is_answer, attachments, answers and answerBean.
     * This is not the order the fields are declared in; the constructor below follows this
     * sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeLong(this.classify_id);
        dest.writeString(this.classify_name);
        dest.writeString(this.attachment_ids);
        dest.writeInt(this.status);
        dest.writeInt(this.sort);
        dest.writeString(this.user_id);
        dest.writeString(this.user_name);
        dest.writeInt(this.reply_num);
        dest.writeLong(this.latest_reply_at);
        dest.writeLong(this.created_at);
        dest.writeLong(this.changed_at);
        // writeParcelable also records the concrete class, so a null user or answerBean is written
        // and read back as null.
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.is_answer);
        dest.writeTypedList(this.attachment);
        dest.writeTypedList(this.answer);
        dest.writeParcelable(this.answerBean, flags);
    }

    protected WdQuestionDetails(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.description = in.readString();
        this.classify_id = in.readLong();
        this.classify_name = in.readString();
        this.attachment_ids = in.readString();
        this.status = in.readInt();
        this.sort = in.readInt();
        this.user_id = in.readString();
        this.user_name = in.readString();
        this.reply_num = in.readInt();
        this.latest_reply_at = in.readLong();
        this.created_at = in.readLong();
        this.changed_at = in.readLong();
        // The class loader from UserBean lets readParcelable find the nested class when it reads
        // the class name written by writeParcelable.
        this.user = in.readParcelable(UserBean.class.getClassLoader());
        this.is_answer = in.readString();
        this.attachment = in.createTypedArrayList(Attachment.CREATOR);
        this.answer = in.createTypedArrayList(AnswerBean.CREATOR);
        this.answerBean = in.readParcelable(AnswerBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
