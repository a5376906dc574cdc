/*
 * A Parcelable audit record for one task, holding the reviewer, task id, remark, status code and
 * examine time. Gson fills it from the record-list JSON, and it can be passed through a Parcel.
 * writeToParcel and the Parcel constructor must read and write the six fields in the same order,
 * or the values shift into the wrong fields.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.feedback;

import android.os.Parcel;
import android.os.Parcelable;

public class ZfAuditInfo implements Parcelable {

    public static final Creator<ZfAuditInfo> CREATOR = new AuditInfoCreator();

    /**
     * Status codes 1 to 6 are mapped by AuditItem to display labels; any other value shows as an
     * empty label.
     */
    public static final int PLATFORM_ADOPT = 1;//平台通过
    public static final int PLATFORM_REJECT = 2;//平台驳回
    public static final int ORGAN_ADOPT = 3;//服务机构通过
    public static final int ORGAN_REJECT = 4;//服务机构驳回
    public static final int GOVERNMENT_AUDIT = 5;//政府审核通过
    public static final int GOVERNMENT_REJECTED = 6;//政府驳回

    private long user_id;
    private long task_id;
    private String user_name;
    private String describe;
    private int status;
    private long examine_at;

    public ZfAuditInfo() {
    }

    public String getDescribe() {
        // A null remark is returned as "", so callers never receive null.
        return describe == null ? "" : describe;
    }

    public long getExamineAt() {
        return examine_at;
    }

    public int getStatus() {
        return status;
    }

    public long getTaskId() {
        return task_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in the protected constructor, field for field.
        dest.writeLong(this.user_id);
        dest.writeLong(this.task_id);
        dest.writeString(this.user_name);
        dest.writeString(this.describe);
        dest.writeInt(this.status);
        dest.writeLong(this.examine_at);
    }

    protected ZfAuditInfo(Parcel in) {
        this.user_id = in.readLong();
        this.task_id = in.readLong();
        this.user_name = in.readString();
        this.describe = in.readString();
        this.status = in.readInt();
        this.examine_at = in.readLong();
    }
}
