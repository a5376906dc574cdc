/*
 * Parcelable record of one review decision on a task, with status codes for approval or rejection
 * by the platform or the service organization. The snake_case field names matter because
 * FeedbackLoader fills them from JSON with Gson, which matches field names by default.
 */
package com.cs.anzefuwu.common.ui.feedback;

import android.os.Parcel;
import android.os.Parcelable;

public class Feedback implements Parcelable {

    /**
     * Possible values of examine_status. FeedbackItem maps each one to a display label and shows
     * any other value as an empty label.
     */
    public final static int PLATFORM_ADOPT = 1;
    public final static int PLATFORM_REJECT = 2;
    public final static int ORGAN_ADOPT = 3;
    public final static int ORGAN_REJECT = 4;

    private long id;
    private long task_id;
    private String exec_user_name;
    private long exec_user_id;
    private String describe;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in Feedback(Parcel): id, task id, user name,
        // user id, description, status, creation time. A mismatch would shift every later field.
        dest.writeLong(id);
        dest.writeLong(task_id);
        dest.writeString(exec_user_name);
        dest.writeLong(exec_user_id);
        dest.writeString(describe);
        dest.writeInt(examine_status);
        dest.writeLong(created_at);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    protected Feedback(Parcel in) {
        id = in.readLong();
        task_id = in.readLong();
        exec_user_name = in.readString();
        exec_user_id = in.readLong();
        describe = in.readString();
        examine_status = in.readInt();
        created_at = in.readLong();
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<Feedback> CREATOR = new Creator<Feedback>() {
        @Override
        public Feedback createFromParcel(Parcel in) {
            return new Feedback(in);
        }

        @Override
        public Feedback[] newArray(int size) {
            return new Feedback[size];
        }
    };
}
