/*
 * A Parcelable record for one attachment: an id, a type code, stored and local paths, a name,
 * timestamps, an upload status and a thumbnail. Equality looks only at the path field, so two
 * attachments with the same path are equal whatever their other fields hold. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, and AttachmentCreator
 * relies on that to rebuild an object whose fields match when an Android Parcel is unmarshalled.
 */
package com.cs.basemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 附件
 */

public class Attachment implements Parcelable {
    /**
     * Carried only through the Parcel and may be null; writeStringList and createStringArrayList
     * both round-trip null as null.
     */
    private ArrayList<String> images;

    // 未上传
    public static final int UPLOAD_UN = 0;

    // 已上传
    public static final int UPLOAD_ED = 1;

    // 图片类
    public static final int TYPE_IMAGE = 1;

    // 视频类
    public static final int TYPE_VIDEO = 2;

    // 音频类
    public static final int TYPE_AUDIO = 3;

    // 文件类
    public static final int TYPE_FILE = 4;
    // 附件 id
    private String attachment_id;

    // 附件类型
    private int attachment_type;

    // 附件路径
    private String attachment_path;

    /**
     * Starts non-null so equals can compare it; setPath(null), or a null read back from a Parcel,
     * makes equals return false.
     */
    private String path = "";

    // 文件名称
    private String name;

    // 创建日期
    private long created_at;

    /**
     * Upload state, 0 for UPLOAD_UN or 1 for UPLOAD_ED; a new instance starts at 0, the
     * not-uploaded value.
     */
    private int status;

    // 缩略图地址
    private String thumbnail_path;

    private String first_img;

    // 字段
    private String field;

    private String title;
    private long id;

    private long second;

    public String getAttachmentId() {
        return attachment_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAttachmentType() {
        return attachment_type;
    }

    public String getFirstImg() {
        return first_img;
    }

    public String getName() {
        return name;
    }

    /**
     * Compares path alone and is case-sensitive: two attachments whose paths are both /a/b are
     * equal even if their ids differ. It returns false when this path is null, even if the other
     * path is also null, and false for any non-Attachment.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Attachment && o != null) {
            Attachment mData = (Attachment) o;
            if (path == null) {
                return false;
            } else {
                return path.equals(mData.getPath());
            }
        }
        return false;
    }

    public String getPath() {
        return path;
    }

    public long getSecond() {
        return second;
    }

    public int getStatus() {
        return status;
    }

    public String getThumbnailPath() {
        return thumbnail_path;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor must mirror; adding, removing
     * or reordering a field here without the same change there shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.images);
        dest.writeString(this.attachment_id);
        dest.writeInt(this.attachment_type);
        dest.writeString(this.attachment_path);
        dest.writeString(this.path);
        dest.writeString(this.name);
        dest.writeLong(this.created_at);
        dest.writeInt(this.status);
        dest.writeString(this.thumbnail_path);
        dest.writeString(this.first_img);
        dest.writeString(this.field);
        dest.writeString(this.title);
        dest.writeLong(this.id);
        dest.writeLong(this.second);
    }

    public Attachment() {
    }

    public void setAttachmentId(String attachment_id) {
        this.attachment_id = attachment_id;
    }

    public String getAttachmentPath() {
        return attachment_path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setThumbnailPath(String thumbnail_path) {
        this.thumbnail_path = thumbnail_path;
    }

    /**
     * Reads in writeToParcel's order. AttachmentCreator calls it, so the constructor stays
     * protected yet is reachable from the same package.
     */
    protected Attachment(Parcel in) {
        this.images = in.createStringArrayList();
        this.attachment_id = in.readString();
        this.attachment_type = in.readInt();
        this.attachment_path = in.readString();
        this.path = in.readString();
        this.name = in.readString();
        this.created_at = in.readLong();
        this.status = in.readInt();
        this.thumbnail_path = in.readString();
        this.first_img = in.readString();
        this.field = in.readString();
        this.title = in.readString();
        this.id = in.readLong();
        this.second = in.readLong();
    }

    /**
     * Required by Android's Parcelable contract; it delegates to AttachmentCreator.
     */
    public static final Parcelable.Creator<Attachment> CREATOR = new AttachmentCreator();

    public void setAttachmentType(int attachment_type) {
        this.attachment_type = attachment_type;
    }

    public void setAttachmentPath(String attachment_path) {
        this.attachment_path = attachment_path;
    }
}
