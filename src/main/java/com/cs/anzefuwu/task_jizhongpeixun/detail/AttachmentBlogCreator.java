/*
 * Rebuilds TaskResult.AttachmentBlog objects from a Parcel by passing the parcel to that class's
 * Parcel constructor. It also allocates AttachmentBlog arrays of the requested size.
 */
package com.cs.anzefuwu.task_jizhongpeixun.detail;

import android.os.Parcel;
import android.os.Parcelable;

class AttachmentBlogCreator implements Parcelable.Creator<TaskResult.AttachmentBlog> {


    @Override
    public TaskResult.AttachmentBlog createFromParcel(Parcel source) {
        return new TaskResult.AttachmentBlog(source);
    }

    @Override
    public TaskResult.AttachmentBlog[] newArray(int size) {
        return new TaskResult.AttachmentBlog[size];
    }
}
