/*
 * Model for one entry of the question search response. Gson fills it from the JSON, and it can be
 * passed between Android components as a Parcelable. writeToParcel and the parcel constructor must
 * handle the fields in the same order, with the nested UserBean and the attachment list last. The
 * string constants are the tab types that pick the search parameters and the endpoint.
 */
package com.cs.safetyforum.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

public class WdQuestionList implements Parcelable {

    /**
     * Tab type values compared with equals. Type 1 searches unanswered questions, type 2 searches
     * by expert id against the answer endpoint, and type 0 searches by the user's own id.
     */
    public static final String ANSWER_TYPE_0 = "0";
    public static final String ANSWER_TYPE_1 = "1";
    public static final String ANSWER_TYPE_2 = "2";

    /**
     * Gson matches these fields to JSON keys by field name, so renaming one, for example
     * classify_name, stops that value from being parsed.
     */
    private long id;

    private String title;

    private String description;
    private String classify_name;
    private int sort;
    private String user_id;
    private String user_name;
    private int reply_num;
    private long created_at;
    private UserBean user;

    private List<Attachment> attachment;


    public List<Attachment> getAttachment() {
        return attachment;
    }

    public String getClassifyName() {
        return classify_name;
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

    public int getReplyNum() {
        return reply_num;
    }


    public String getTitle() {
        return title;
    }


    /**
     * Nested author details. Its two strings are written in declaration order and read back in
     * that same order.
     */
    public static class UserBean implements Parcelable {

        private String nick_name;
        private String profile;


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.nick_name);
            dest.writeString(this.profile);
        }

        public UserBean() {
        }

        protected UserBean(Parcel in) {
            this.nick_name = in.readString();
            this.profile = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field to unparcel the type, and the outer
         * class relies on it through readParcelable.
         */
        public static final Parcelable.Creator<UserBean> CREATOR = new UserBeanCreator();


        @Override
        public int describeContents() {
            return 0;
        }
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must exactly match the read order in the parcel constructor: long,
        // three strings, int, two strings, int, long, then the user and the attachments.
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.classify_name);
        dest.writeInt(this.sort);
        dest.writeString(this.user_id);
        dest.writeString(this.user_name);
        dest.writeInt(this.reply_num);
        dest.writeLong(this.created_at);
        dest.writeParcelable(this.user, flags);
        dest.writeTypedList(this.attachment);
    }

    public WdQuestionList() {
    }

    protected WdQuestionList(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.description = in.readString();
        this.classify_name = in.readString();
        this.sort = in.readInt();
        this.user_id = in.readString();
        this.user_name = in.readString();
        this.reply_num = in.readInt();
        this.created_at = in.readLong();
        // The class loader lets readParcelable find UserBean's CREATOR.
        this.user = in.readParcelable(UserBean.class.getClassLoader());
        // createTypedArrayList reads back what writeTypedList wrote, and a null list comes back as
        // null.
        this.attachment = in.createTypedArrayList(Attachment.CREATOR);
    }

    public static final Parcelable.Creator<WdQuestionList> CREATOR = new WdQuestionListCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
