/*
 * Holds one message record parsed by Gson from the list response and carries it between Android
 * components as a Parcelable. Gson fills the private fields by name, so field names must match the
 * JSON keys; the getters expose only the values the list UI and ChildFragment2 use. writeToParcel
 * and the Parcel constructor must handle the fields in exactly the same order and types, or every
 * later field is misread.
 */
package com.cs.thirdparty.ui.main.messageCenter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MessageCenter implements Parcelable{

    /**
     * 消息类型：消息中心
     */
    public static final int MESSAGE_CENTER_TYPE = 1;

    /**
     * Delegates to MessageCenterCreator, which calls the protected Parcel constructor.
     */
    public static final Creator<MessageCenter> CREATOR = new MessageCenterCreator();

    /**
     * ChildFragment2 treats equal bussinessID values as the same message when merging pushes and
     * passes it as the service ID when navigating.
     */
    private long bussinessID;
    /**消息类型-bussinessType*/
    private String bussinessType;

    private long sourceUserID;
    private String sourceUserName;
    private int sourceOrganType;
    private long expertID;
    private long expertOrganID;
    private long targetID;

    /**消息标题 */
    private String title;
    /**消息内容*/
    private String content;
    /**
     * Handled as seconds: MessageItem multiplies it by 1000 for a Date and formats it against
     * currentTimeMillis()/1000; it is also half of the read-state key.
     */
    private long createDate;
    /**
     * JSON text that handleJump reads for the optional jump_type and jump_title keys.
     */
    private String payload;
    private int level;

    /**是否删除*/
    private long isDelete;
    private List<Long> insuranceID;
    private List<Long> companyID;
    private long messageID;

    public MessageCenter() {}

    public long getBussinessID() {
        return bussinessID;
    }

    public String getBussinessType() {
        return bussinessType;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the value boxed as Long; in the read-key code string concatenation turns it into its
     * decimal digits.
     */
    public Long getCreateDate() {
        return createDate;
    }

    public long getMessageID() {
        return messageID;
    }

    public String getPayload() {
        return payload;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeLong(this.bussinessID);
        dest.writeString(this.bussinessType);
        dest.writeLong(this.sourceUserID);
        dest.writeString(this.sourceUserName);
        dest.writeInt(this.sourceOrganType);
        dest.writeLong(this.expertID);
        dest.writeLong(this.expertOrganID);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeLong(this.createDate);
        dest.writeInt(this.level);
        dest.writeLong(this.isDelete);
        // Lists go out with writeList and come back into new ArrayLists read with Long's class
        // loader.
        dest.writeList(this.insuranceID);
        dest.writeList(this.companyID);
        // messageID, targetID and payload come after the lists here, unlike their declaration
        // order, and the constructor reads them in this same sequence.
        dest.writeLong(this.messageID);
        dest.writeLong(this.targetID);
        dest.writeString(this.payload);
    }

    protected MessageCenter(Parcel in) {

        this.bussinessID = in.readLong();
        this.bussinessType = in.readString();
        this.sourceUserID = in.readLong();
        this.sourceUserName = in.readString();
        this.sourceOrganType = in.readInt();
        this.expertID = in.readLong();
        this.expertOrganID = in.readLong();
        this.title = in.readString();
        this.content = in.readString();
        this.createDate = in.readLong();
        this.level = in.readInt();
        this.isDelete = in.readLong();
        this.insuranceID = new ArrayList<Long>();
        in.readList(this.insuranceID, Long.class.getClassLoader());
        this.companyID = new ArrayList<Long>();
        in.readList(this.companyID, Long.class.getClassLoader());
        this.messageID = in.readLong();
        this.targetID = in.readLong();
        this.payload = in.readString();
    }
}
