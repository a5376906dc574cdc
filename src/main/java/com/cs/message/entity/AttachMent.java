package com.cs.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AttachMent implements Parcelable {
    public static final  int UPLOAD_UN = 0;
    public static final  int UPLOAD_ED = 1;
    private ArrayList<String> images;
    private String attachment_id;
    private int attachment_type;
    private String attachment_path;
    private String path;
    private String name;
    private long created_at;
    private int status;
    private String thumbnail_path;
    private String field;

    public String getAttachmentId() {
        return attachment_id;
    }

    public String getPath(){
        return path;
    }

    public String getAttachment_id() {
        return attachment_id;
    }

    public String getAttachment_path() {
        return attachment_path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getField() {
        return field;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AttachMent) || obj == null)
            return false;
        AttachMent other = (AttachMent) obj;
        if (path == null) return false;
        return path.equals(other.getPath());
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
        dest.writeString(this.field);
    }

    public AttachMent() {
    }

    protected AttachMent(Parcel in) {
        this.images = in.createStringArrayList();
        this.attachment_id = in.readString();
        this.attachment_type = in.readInt();
        this.attachment_path = in.readString();
        this.path = in.readString();
        this.name = in.readString();
        this.created_at = in.readLong();
        this.status = in.readInt();
        this.thumbnail_path = in.readString();
        this.field = in.readString();
    }

    public static final Parcelable.Creator<AttachMent> CREATOR = new AttachMentCreator();
}
