/*
 * Parcelable creator for ServiceResult.AttachmentBlog. createFromParcel rebuilds one through its
 * protected Parcel constructor, and newArray returns an array of the given size with every slot
 * null.
 */
package com.cs.jiangonganzefuwu.task_jizhongpeixun.done;

import android.os.Parcel;
import android.os.Parcelable;

class AttachmentBlogCreator implements Parcelable.Creator<ServiceResult.AttachmentBlog> {
    @Override
    public ServiceResult.AttachmentBlog createFromParcel(Parcel source) {
        return new ServiceResult.AttachmentBlog(source);
    }

    @Override
    public ServiceResult.AttachmentBlog[] newArray(int size) {
        return new ServiceResult.AttachmentBlog[size];
    }
}
