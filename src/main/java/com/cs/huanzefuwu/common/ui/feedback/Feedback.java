/*
 * Parcelable record of one review feedback on a task: who acted, a description, a review status
 * code and a creation timestamp. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them (long, long, String, long, String, int, long), so adding a field means
 * changing both. Gson fills the fields by their snake_case names.
 */
package com.cs.huanzefuwu.common.ui.feedback;

import android.os.Parcel;
import android.os.Parcelable;

public class Feedback implements Parcelable {

    // 1: 平台同意 2: 平台拒绝 3: 机构同意 4: 机构拒绝
    public static final int PLATFORM_ADOPT = 1;
    public static final int PLATFORM_REJECT = 2;
    public static final int ORGAN_ADOPT = 3;
    public static final int ORGAN_REJECT = 4;
    private long id;
    private long task_id;
    private String exec_user_name;
    private long exec_user_id;
    private String describe;
    /**
     * Holds one of the four codes above. FeedbackItem shows an empty label for any other value.
     */
    private int examine_status;
    private long created_at;

    public Feedback() {
    }

    public long getCreatedAt() {
        return created_at;
    }

    public String getDescribe() {
        return describe;
    }

    public int getExamineStatus() {
        return examine_status;
    }

    public long getTaskId() {
        return task_id;
    }

    public static final Creator<Feedback> CREATOR = new FeedbackCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.task_id);
        dest.writeString(this.exec_user_name);
        dest.writeLong(this.exec_user_id);
        dest.writeString(this.describe);
        dest.writeInt(this.examine_status);
        dest.writeLong(this.created_at);
    }

    protected Feedback(Parcel in) {
        this.id = in.readLong();
        this.task_id = in.readLong();
        this.exec_user_name = in.readString();
        this.exec_user_id = in.readLong();
        this.describe = in.readString();
        this.examine_status = in.readInt();
        this.created_at = in.readLong();
    }
}
