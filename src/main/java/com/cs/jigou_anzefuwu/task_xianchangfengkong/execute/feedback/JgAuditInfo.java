/*
 * Holds one audit record for a task, filled from JSON by Gson using the field names as keys and
 * passed between components as a Parcelable. Status codes 1 to 4 distinguish platform and
 * service-organisation approval or rejection, matching the labels in AuditInfoItem.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.feedback;

import android.os.Parcel;
import android.os.Parcelable;

public class JgAuditInfo implements Parcelable {
    public static final int ORGAN_ADOPT = 3;
    public static final int ORGAN_REJECT = 4;
    public static final int PLATFORM_ADOPT = 1;
    public static final int PLATFORM_REJECT = 2;
    public static final Parcelable.Creator<JgAuditInfo> CREATOR = new JgAuditInfoCreator();

    public String getDescribe() {
        // A missing description comes back as "" so callers need no null check.
        return this.describe == null ? "" : this.describe;
    }

    private long user_id;
    private long task_id;
    private String user_name;
    private String describe;
    private int status;
    private long examine_at;

    public long getExamineAt() {
        return this.examine_at;
    }

    public int getStatus() {
        return this.status;
    }

    public long getTaskId() {
        return this.task_id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.user_id);
        dest.writeLong(this.task_id);
        dest.writeString(this.user_name);
        dest.writeString(this.describe);
        dest.writeInt(this.status);
        dest.writeLong(this.examine_at);
    }

    public JgAuditInfo() {
    }

    protected JgAuditInfo(Parcel in) {
        this.user_id = in.readLong();
        this.task_id = in.readLong();
        this.user_name = in.readString();
        this.describe = in.readString();
        this.status = in.readInt();
        this.examine_at = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
